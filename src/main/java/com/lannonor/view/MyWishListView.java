/*
 * Wish-list screen contract: progress, error and plain messages, the list adapter, moving on, and
 * deleting by Integer id.
 */
package com.lannonor.view;

import com.lannonor.adapters.GetMyListAdapter;

public interface MyWishListView {
    void setErrorMessage(String message);

    void showProgress();

    void hideProgress();

    void setMessage(String message);

    void goNext();

    void noInternet();
    void setAdapter(GetMyListAdapter getMyListAdapter);
    void deleteFromList(Integer id);
}
