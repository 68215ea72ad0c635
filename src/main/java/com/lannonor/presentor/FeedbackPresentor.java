/*
 * submitFeedback takes no arguments; OnComplete declares success and fail(message).
 */
package com.lannonor.presentor;

public interface FeedbackPresentor {


    public void submitFeedback();

    interface OnComplete{

        public void success();

        public void fail(String message);

    }






}
