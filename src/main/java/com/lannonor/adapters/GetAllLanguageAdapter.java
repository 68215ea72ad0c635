package com.lannonor.adapters;

import android.app.Activity;

import com.lannonor.base.NameSpinnerAdapter;
import com.lannonor.model.GetAllLanguageResponse;

import java.util.List;

/**
 * Spinner rows showing each item's language; the caller puts its prompt item first.
 */
public class GetAllLanguageAdapter extends NameSpinnerAdapter<GetAllLanguageResponse.Result> {

    public GetAllLanguageAdapter(Activity activity, List<GetAllLanguageResponse.Result> list) {
        super(activity, list);
    }

    @Override
    protected String getName(GetAllLanguageResponse.Result item) {
        return item.getLanguage();
    }
}
