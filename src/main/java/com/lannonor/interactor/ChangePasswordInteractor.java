/*
 * Contract for changing a password: it takes the host activity and the change parameters and
 * reports back through ChangePasswordPresentor.OnResult.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.ChangePasswordParam;
import com.lannonor.presentor.ChangePasswordPresentor;

public interface ChangePasswordInteractor {
    public void changePassword(Activity activity, ChangePasswordParam changePasswordParam, ChangePasswordPresentor.OnResult onResult);
}
