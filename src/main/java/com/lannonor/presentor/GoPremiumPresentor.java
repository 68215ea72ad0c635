/*
 * goPremium takes no arguments; OnComplete declares success and fail(message).
 */
package com.lannonor.presentor;

public interface GoPremiumPresentor {

    public void goPremium();

    interface OnComplete{

        public void success();

        public void fail(String message);

    }




}
