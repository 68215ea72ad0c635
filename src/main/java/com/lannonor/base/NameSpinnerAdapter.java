/*
 * Base for the spinner adapters; each subclass only supplies getName for its item type. Rows come
 * from ArrayAdapter inflating row_spinner_item, whose root must be a TextView or the adapter
 * throws. The row text is then replaced with the item's name, and the drop-down list reuses the
 * same row.
 */
package com.lannonor.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannonor.R;

import java.util.List;

/**
 * Spinner rows, each a TextView showing the item's name; the caller puts its prompt item first.
 */
public abstract class NameSpinnerAdapter<T> extends ArrayAdapter<T> {

    public NameSpinnerAdapter(Context context, List<T> list) {
        super(context, R.layout.row_spinner_item, list);
    }

    protected abstract String getName(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter first fills in the item's toString text, which the next line overwrites.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(getName(getItem(position)));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The closed spinner and its open list use the same row layout and text.
        return getView(position, convertView, parent);
    }
}
