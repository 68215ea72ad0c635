/*
 * Job-search screen contract: progress, the result adapter, refresh, applying by job and recruiter
 * ids, messages, and no connection.
 */
package com.lannonor.view;

import com.lannonor.adapters.SearchJobAdapter;

public interface SearchJobView {
    void showProgress();

    void hideProgress();

    void setSearchJobAdapter(SearchJobAdapter searchJobAdapter);
    void refresh();
    void apply(Integer jobId, Integer recruiterId);
    void message(String message);

    void noInternet();
}
