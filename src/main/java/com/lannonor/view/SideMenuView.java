/*
 * Side-menu contract: takes the loaded profile, updates name, image and email, and updates the
 * menu list from a canRecruit flag.
 */
package com.lannonor.view;

import com.lannonor.model.ProfileResponse;

public interface SideMenuView {
    void getUserInfo(ProfileResponse.Result result);

    void noInternet();

    void updateName(String firstName);

    void updateImage(String logo);

    void updateEmail(String email);

    void updateSideMenuList(boolean canRecruit);
}
