/*
 * getMessages takes no arguments, and deleteMessage takes an ArrayList of Integer ids, so several
 * messages go in one call. OnComplete declares success with a list, a separate noMail callback,
 * and fail; OnDeleteCompleted declares successfully and fail, each with a message.
 */
package com.lannonor.presentor;

import com.lannonor.model.InboxResponse;

import java.util.ArrayList;
import java.util.List;

public interface InboxPresentor {


    public void deleteMessage(ArrayList<Integer> multiMessageID);

    public void getMessages();

    interface OnComplete{

        public void success(List<InboxResponse.List> list);

        public void noMail();

        public void fail(String message);

    }

    interface OnDeleteCompleted{

        public void successfully(String message);

        public void fail(String message);

    }




}
