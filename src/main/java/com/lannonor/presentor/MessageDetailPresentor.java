/*
 * getMessagesDetail takes no arguments; OnComplete declares success and fail(message).
 */
package com.lannonor.presentor;

public interface MessageDetailPresentor {


    public void getMessagesDetail();

    interface OnComplete{

        public void success();

        public void fail(String message);

    }


}
