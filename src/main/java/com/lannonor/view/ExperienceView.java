/*
 * Experience screen contract: progress, an error, the list adapter, messages, and no connection.
 */
package com.lannonor.view;

import com.lannonor.adapters.GetExperienceAdapter;

public interface ExperienceView {

    void showProgress();

    void hideProgress();

    void setError(String error);

    void setAdapter(GetExperienceAdapter getExperienceAdapter);

    void setMessage(String message);

    void noInternet();
}
