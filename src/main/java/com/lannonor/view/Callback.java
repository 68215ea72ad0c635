/*
 * Receives a profile result to refresh the side menu or its recruiter variant.
 */
package com.lannonor.view;

import com.lannonor.model.ProfileResponse;

public interface Callback {
    void refreshSideMenu(ProfileResponse.Result data);
    void refreshRecuriterSideMenu(ProfileResponse.Result data);

}
