/*
 * Declares talent search. The loaders for talent categories, sub-categories of a category id, and
 * languages each take their listener as an argument. searchTalent and addWishList take only data
 * and return void. Among the loader callbacks, only OnGetTalentSubCategory declares a failure
 * method.
 */
package com.lannonor.presentor;

import com.lannonor.model.GetAllLanguageResponse;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.SearchTalentsResponse;

import java.util.List;

public interface SearchTalentPresentor {

    public void getAllTalentCategory(OnGetAllTalentCategoryResponse listener);


    /**
     * Named for a category list, yet its listener type receives
     * GetTalentSubCategoriesByTIDResponse results for the given category id, or a failure message.
     */
    public void getTalentCategoryList(Integer talentCategoryID,OnGetTalentSubCategory listener);


    /**
     * Category, sub-category and language are boxed Integer ids and so may be null. Age, gender
     * and experience are Strings.
     */
    public void searchTalent(String age,
                             Integer talentCategoryId,
                             Integer subCategoryId,
                             String gender,
                             Integer languageID,
                             String experience);



    /**
     * Takes only the talent id and returns void; OnAddWishListResponse declares the matching
     * success and failure message callbacks.
     */
    public void addWishList(Integer talentID);






    public void getAllLanguage(OnGetAllLanguageResponse listener);




    interface OnGetAllTalentCategoryResponse {

        public void onSuccessfull(List<GetAllTalentCategoryResponse.Result> list );

    }

    interface OnGetTalentSubCategory {

        public void onGetTalentSubCategorySuccessfully(List<GetTalentSubCategoriesByTIDResponse.Result>  list  );

        public void onGetTalentFailResponse(String message);


    }

    interface OnGetAllLanguageResponse {

        public void onLaguageSuccessfully(List<GetAllLanguageResponse.Result> list  );

    }


    /**
     * Search results arrive as SearchTalentsResponse.Result items, and a failure arrives as a
     * message through onfail.
     */
    interface OnSearchTalentResponse {
        public void onfail(String message);
        public void onSuccessfully(List<SearchTalentsResponse.Result> list);
    }

    interface OnAddWishListResponse {

        public void onFailAddWishList(String message);

        public void onAddWishSuccessfully(String message);

    }






}
