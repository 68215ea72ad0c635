package com.lannonor.adapters;

import android.content.Context;

import com.lannonor.base.NameSpinnerAdapter;
import com.lannonor.model.GetAllTalentCategoryResponse;

import java.util.List;

/**
 * Spinner rows showing each item's talent name; the caller puts its prompt item first.
 */
public class GetAllTalentCategoryAdapter extends NameSpinnerAdapter<GetAllTalentCategoryResponse.Result> {

    public GetAllTalentCategoryAdapter(Context context, List<GetAllTalentCategoryResponse.Result> list) {
        super(context, list);
    }

    @Override
    protected String getName(GetAllTalentCategoryResponse.Result item) {
        return item.getTalentName();
    }
}
