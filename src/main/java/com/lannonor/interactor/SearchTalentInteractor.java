/*
 * Contract behind talent search. It runs the search, adds a talent to the wish list, and loads the
 * language, talent category and subcategory lists used as filters. Each call reports to its own
 * SearchTalentPresentor callback, and only the search, wish-list and subcategory calls take a
 * parameter object.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.AddUpdateWishlistParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.SearchTalentsParam;
import com.lannonor.presentor.SearchTalentPresentor;

public interface SearchTalentInteractor {
    public void searchTalent(Activity activity,SearchTalentsParam param, SearchTalentPresentor.OnSearchTalentResponse onSearchTalentResponse);
    public void addWishList(Activity activity,AddUpdateWishlistParam data,SearchTalentPresentor.OnAddWishListResponse onAddWishListResponse);
    void getAllLanguage(Activity activity,SearchTalentPresentor.OnGetAllLanguageResponse onGetAllLanguageResponse);
    void getTalentSubCategory(Activity activity,GetTalentSubCategoriesByTIDParam data, SearchTalentPresentor.OnGetTalentSubCategory response);
    void getAllTalentCategory(Activity activity,SearchTalentPresentor.OnGetAllTalentCategoryResponse onGetAllTalentCategoryResponse);
}
