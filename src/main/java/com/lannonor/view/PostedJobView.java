/*
 * Posted-jobs screen contract: progress, messages, the recycler adapter, and no connection.
 */
package com.lannonor.view;

import com.lannonor.adapters.GetJobPostedRecyclerAdapter;

public interface PostedJobView {
    void showProgress();

    void hideProgress();

    void setMessage(String message);

    void setAdapter(GetJobPostedRecyclerAdapter getJobPostedRecyclerAdapter);

    void noInternet();
}
