/*
 * Applications screen contract with two lists, each with its own empty message: posted jobs
 * through setAdapter and noRecordFound, and a grid through setGridAdapter and gridListEmpty. It
 * also covers progress, messages, moving on, wish-list adds by id, and no connection.
 */
package com.lannonor.view;

import com.lannonor.adapters.GetPostedJobListAdapter;
import com.lannonor.adapters.GetViewApplicationListAdapter;

public interface ViewApplicationView {
    void showProgress();

    void hideProgress();

    void setMessage(String message);

    void setAdapter(GetPostedJobListAdapter getPostedJobListAdapter);

    void noRecordFound(String message);

    void gridListEmpty(String message);
    void setGridAdapter(GetViewApplicationListAdapter getViewApplicationListAdapter);

    void goNext();
    void addWishList(Integer id);
    void noInternet();
}
