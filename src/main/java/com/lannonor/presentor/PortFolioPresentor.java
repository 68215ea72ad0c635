/*
 * submitPortfolio and getPortfolio take no arguments; OnComplete distinguishes success,
 * successfullySubmitted and fail(message).
 */
package com.lannonor.presentor;

public interface PortFolioPresentor {

    public void submitPortfolio();

    public void getPortfolio();

    interface OnComplete{

        public void success();

        public void fail(String message);

        public void successfullySubmitted();

    }






}
