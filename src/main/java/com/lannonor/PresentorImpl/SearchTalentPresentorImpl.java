/*
 * Bridges a talent-search screen and its interactor. Category, language and subcategory lookups
 * pass straight through with the activity and the caller's own callback. searchTalent and
 * addWishList instead build request parameter objects and hand this presenter to the interactor as
 * the callback. A search reply arrives in onSuccessfully or onfail, which close the progress
 * indicator opened by searchTalent and then either install a new list adapter or show the failure
 * text. Wishlist replies only surface a message, and the user id for both requests is read from
 * preferences on every call.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;

import com.lannonor.adapters.SearchTalentListAdapter;
import com.lannonor.interactor.SearchTalentInteractor;
import com.lannonor.interactorimpl.SearchTalentInteractorImpl;
import com.lannonor.model.AddUpdateWishlistParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.SearchTalentsParam;
import com.lannonor.model.SearchTalentsResponse;
import com.lannonor.presentor.SearchTalentPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.SearchTalentView;

import java.util.List;

public class SearchTalentPresentorImpl implements SearchTalentPresentor,SearchTalentPresentor.OnSearchTalentResponse,SearchTalentPresentor.OnAddWishListResponse{

    Activity activity;
    SearchTalentView searchTalentView;
    SearchTalentInteractor searchTalentInteractor;

    /**
     * The presenter builds its own SearchTalentInteractorImpl; the activity is kept as the context
     * for preferences, connectivity checks and the adapter.
     */
    public SearchTalentPresentorImpl(Activity activity, SearchTalentView searchTalentView) {
        this.activity = activity;
        this.searchTalentView = searchTalentView;
        this.searchTalentInteractor=new SearchTalentInteractorImpl();
    }


    @Override
    public void getAllTalentCategory(OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse) {
        this.searchTalentInteractor.getAllTalentCategory(activity,onGetAllTalentCategoryResponse);
    }

    @Override
    public void getAllLanguage(OnGetAllLanguageResponse getAllLanguageResponse) {
        this.searchTalentInteractor.getAllLanguage(activity,getAllLanguageResponse);
    }

    @Override
    public void getTalentCategoryList(Integer id, OnGetTalentSubCategory getTalentSubCategory) {
        // The category id is sent as the TID field, and the reply goes to the caller's callback
        // rather than to this presenter.
        GetTalentSubCategoriesByTIDParam getTalentSubCategoriesByTIDParam=new GetTalentSubCategoriesByTIDParam();
        getTalentSubCategoriesByTIDParam.setTID(id);
        this.searchTalentInteractor.getTalentSubCategory(activity,getTalentSubCategoriesByTIDParam,getTalentSubCategory);
    }

    @Override
    public void searchTalent(String minAge,  Integer talentCategoryID, Integer filtersubcategoryID ,String filterSex, Integer jobLangID, String filterExperience) {

        // The indicator opens before the connectivity check; on the online path it is closed by
        // onSuccessfully or onfail.
        this.searchTalentView.showProgress();
        if (CommonUtils.isOnline(activity)) {

            SearchTalentsParam searchTalentsParam=new SearchTalentsParam();
            // Only the first page of ten results is ever requested here, since the page index is
            // fixed at 1 and nothing in this class asks for later pages.
            searchTalentsParam.setPageSize(10);
            searchTalentsParam.setLang(jobLangID);
            searchTalentsParam.setSub(filtersubcategoryID);
            // The user id is stored as a string under USER_ID, so a missing entry falls back to
            // "0" and parses to 0, while a non-numeric stored value would make parseInt throw
            // NumberFormatException.
            searchTalentsParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity,"USER_ID","0")));
            searchTalentsParam.setTalent(talentCategoryID);
            searchTalentsParam.setAge(minAge);
            searchTalentsParam.setGender(filterSex);
            searchTalentsParam.setExp(filterExperience);
            searchTalentsParam.setPageIndex(1);
            searchTalentsParam.setType("");

            // Passing this routes the reply to onSuccessfully or onfail below.
            this.searchTalentInteractor.searchTalent(activity,searchTalentsParam,this);


        }else{
            this.searchTalentView.noInternet();
        }
    }

    @Override
    public void addWishList(Integer talentID) {

        // No connectivity check or progress indicator is used for wishlist requests; the reply
        // arrives in onAddWishSuccessfully or onFailAddWishList.
        AddUpdateWishlistParam addUpdateWishlistParam=new AddUpdateWishlistParam();
        addUpdateWishlistParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity,"USER_ID","0")));
        addUpdateWishlistParam.setArtistID(talentID);

        this.searchTalentInteractor.addWishList(activity,addUpdateWishlistParam,this);

    }

    @Override
    public void onSuccessfully(List<SearchTalentsResponse.Result> resultList) {

        this.searchTalentView.hideProgress();

        // Every successful search builds a fresh adapter over the returned list, replacing the
        // previous one, and also hands the view to the adapter.
        SearchTalentListAdapter searchTalentListAdapter=new SearchTalentListAdapter(activity,resultList,searchTalentView);

        this.searchTalentView.setAdapter(searchTalentListAdapter);

    }

    @Override
    public void onfail(String message) {

        this.searchTalentView.hideProgress();
        this.searchTalentView.noDatamessage(message);


    }

    @Override
    public void onAddWishSuccessfully(String message) {

        // Success and failure both end in setMessage, so the view sees only the message text and
        // not which outcome occurred.
        this.searchTalentView.setMessage(message);
    }

    @Override
    public void onFailAddWishList(String message) {

        this.searchTalentView.setMessage(message);
    }
}
