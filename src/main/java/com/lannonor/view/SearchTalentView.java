/*
 * Talent-search screen contract: progress, messages, the result adapter, a separate no-data
 * message, moving on, no connection, and wish-list adds by id.
 */
package com.lannonor.view;

import com.lannonor.adapters.SearchTalentListAdapter;

public interface SearchTalentView {
    void showProgress();

    void hideProgress();

    void setMessage(String message);

    void goNext();
    void setAdapter(SearchTalentListAdapter searchTalentListAdapter);
    void noDatamessage(String message);

    void noInternet();
    void addWishList(Integer listTalentId);
}
