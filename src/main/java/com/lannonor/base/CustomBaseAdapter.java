package com.lannonor.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list of items of one type that the subclass holds.
 */
public abstract class CustomBaseAdapter<T> extends BaseAdapter {

    protected Context context;

    public CustomBaseAdapter(Context context) {
        this.context = context;
    }

    public abstract void setList(List<T> items);

    public abstract List<T> getList();

    @Override
    public T getItem(int position) {
        return getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
