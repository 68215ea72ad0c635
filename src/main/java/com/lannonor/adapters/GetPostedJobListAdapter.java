package com.lannonor.adapters;

import android.app.Activity;

import com.lannonor.base.NameSpinnerAdapter;
import com.lannonor.model.GetPostedJobByUserIDResponse;

import java.util.List;

/**
 * Spinner rows showing each posted job's title; the caller puts its prompt item first.
 */
public class GetPostedJobListAdapter extends NameSpinnerAdapter<GetPostedJobByUserIDResponse.Result> {

    public GetPostedJobListAdapter(List<GetPostedJobByUserIDResponse.Result> list, Activity activity) {
        super(activity, list);
    }

    @Override
    protected String getName(GetPostedJobByUserIDResponse.Result item) {
        return item.getTitle();
    }
}
