/*
 * Contract for the forgot-password request, which sends ForgotPasswordParam and reports back
 * through ForgotPresentor.OnForgotPasswordComplete.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.ForgotPasswordParam;
import com.lannonor.presentor.ForgotPresentor;

public interface ForgotPasswordInteractor {
    public void forgotPassword(Activity activity, ForgotPasswordParam param, ForgotPresentor.OnForgotPasswordComplete onForgotPasswordComplete);
}
