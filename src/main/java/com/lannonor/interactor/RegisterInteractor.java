/*
 * Contract for creating an account from RegisterParam, which reports through
 * RegisterPresentor.OnRegisterResponse.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.RegisterParam;
import com.lannonor.presentor.RegisterPresentor;

public interface RegisterInteractor {
    void register(Activity activity,RegisterParam param,RegisterPresentor.OnRegisterResponse onRegisterResponse);
}
