/*
 * Inbox screen contract: the list adapter, detail for one InboxResponse.List item, moving on,
 * messages, and no connection.
 */
package com.lannonor.view;

import com.lannonor.adapters.InboxAdapter;
import com.lannonor.model.InboxResponse;

public interface InboxView {
    void goDetail(InboxResponse.List item);

    void showMessage(String message);

    void noInternet();
    void setAdapter(InboxAdapter inboxAdapter);
    void goNext();

}
