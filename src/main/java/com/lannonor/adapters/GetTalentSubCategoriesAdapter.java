package com.lannonor.adapters;

import android.content.Context;

import com.lannonor.base.NameSpinnerAdapter;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;

import java.util.List;

/**
 * Spinner rows showing each item's name; the caller puts its prompt item first.
 */
public class GetTalentSubCategoriesAdapter extends NameSpinnerAdapter<GetTalentSubCategoriesByTIDResponse.Result> {

    public GetTalentSubCategoriesAdapter(Context context, List<GetTalentSubCategoriesByTIDResponse.Result> list) {
        super(context, list);
    }

    @Override
    protected String getName(GetTalentSubCategoriesByTIDResponse.Result item) {
        return item.getName();
    }
}
