/*
 * deleteMessage takes one Integer id; OnDeleteCompleted declares successfully and fail, each
 * taking a message.
 */
package com.lannonor.presentor;

public interface ViewMailPresentor {

    public void deleteMessage(Integer messageId);



    interface OnDeleteCompleted{

        public void successfully(String message);

        public void fail(String message);

    }




}
