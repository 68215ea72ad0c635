/*
 * Inbox detail callbacks: go to detail, show a message, or report no connection.
 */
package com.lannonor.view;

public interface InboxDetailView {
    void goDetail();

    void showMessage(String message);

    void noInternet();
}
