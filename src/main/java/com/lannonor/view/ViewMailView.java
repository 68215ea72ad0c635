/*
 * Mail-view screen contract: progress display and moving on.
 */
package com.lannonor.view;

public interface ViewMailView {
    void showProgress();

    void hideProgress();

    void goNext();
}
