package com.lannonor.adapters;

import android.content.Context;

import com.lannonor.base.NameSpinnerAdapter;
import com.lannonor.model.GetCountryStateCityListsResponse;

import java.util.List;

/**
 * Spinner rows showing each item's name; the caller puts its prompt item first.
 */
public class GetAllStateListsAdapter extends NameSpinnerAdapter<GetCountryStateCityListsResponse.State> {

    public GetAllStateListsAdapter(Context context, List<GetCountryStateCityListsResponse.State> list) {
        super(context, list);
    }

    @Override
    protected String getName(GetCountryStateCityListsResponse.State item) {
        return item.getName();
    }
}
