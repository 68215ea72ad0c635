/*
 * getWishList takes no arguments and deleteWishList takes an Integer wish id; both return void.
 * OnMyWishListResponse declares list delivery and onFail, and OnDeleteWishListResponse declares
 * onDeleteWishSuccessfully plus onFailAddWishList, both taking a message String.
 */
package com.lannonor.presentor;

import com.lannonor.model.GetWishListByUserIDResponse;

import java.util.List;

public interface MyWishListPresentor {

    public void getWishList();


    public void deleteWishList(Integer wishID);




    interface OnMyWishListResponse {

        public void onSuccessfully(List<GetWishListByUserIDResponse.Result> list);

        public void onFail(String message);

    }

    interface OnDeleteWishListResponse{

        public void onFailAddWishList(String message);

        public void onDeleteWishSuccessfully(String message);

    }
}
