package com.lannonor.adapters;

import android.content.Context;

import com.lannonor.base.NameSpinnerAdapter;
import com.lannonor.model.GetCountryStateCityListsResponse;

import java.util.List;

/**
 * Spinner rows showing each item's name; the caller puts its prompt item first.
 */
public class GetCountryListsAdapter extends NameSpinnerAdapter<GetCountryStateCityListsResponse.Country> {

    public GetCountryListsAdapter(Context context, List<GetCountryStateCityListsResponse.Country> list) {
        super(context, list);
    }

    @Override
    protected String getName(GetCountryStateCityListsResponse.Country item) {
        return item.getName();
    }
}
