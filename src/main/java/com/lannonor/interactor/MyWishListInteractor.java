/*
 * Contract for the wish list: it fetches a user's entries with GetWishListByUserIDParam and
 * removes one with DeleteFromWishlistParam. Each call has its own MyWishListPresentor callback.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.DeleteFromWishlistParam;
import com.lannonor.model.GetWishListByUserIDParam;
import com.lannonor.presentor.MyWishListPresentor;

public interface MyWishListInteractor {
    public void getMyWishList(Activity activity, GetWishListByUserIDParam param, MyWishListPresentor.OnMyWishListResponse onMyWishListResponse);
    public void deleteWishList(Activity activity, DeleteFromWishlistParam param, MyWishListPresentor.OnDeleteWishListResponse onDeleteWishListResponse);
}
