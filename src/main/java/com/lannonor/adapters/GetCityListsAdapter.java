package com.lannonor.adapters;

import android.content.Context;

import com.lannonor.base.NameSpinnerAdapter;
import com.lannonor.model.GetCountryStateCityListsResponse;

import java.util.List;

/**
 * Spinner rows showing each item's name; the caller puts its prompt item first.
 */
public class GetCityListsAdapter extends NameSpinnerAdapter<GetCountryStateCityListsResponse.City> {

    public GetCityListsAdapter(Context context, List<GetCountryStateCityListsResponse.City> list) {
        super(context, list);
    }

    @Override
    protected String getName(GetCountryStateCityListsResponse.City item) {
        return item.getName();
    }
}
