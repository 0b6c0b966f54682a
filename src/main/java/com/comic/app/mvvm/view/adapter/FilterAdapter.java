/*
 * Shows a list of filter labels and marks one as chosen. select moves the mark and asks the list
 * to rebind only the old and new rows. bind then compares each row's position with
 * selectedPosition to set the row's selected state and text color.
 */
package com.comic.app.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.comic.app.databinding.FilterItemBinding;
import com.renbelix.comic.R;
import com.toolkit.core.base.BaseAdapter;

/** A row of filter choices, one of them selected. */
public class FilterAdapter extends BaseAdapter<String, FilterItemBinding> {
    /**
     * Starts at 0, so the first label shows as chosen until select is called.
     */
    public int selectedPosition;

    public FilterAdapter(Context context) {
        super(context);
    }

    public void select(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Both rows are notified so the old one loses its highlight; selecting the same row again
        // just rebinds it twice.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @Override
    protected FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return FilterItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected View getRoot(FilterItemBinding binding) {
        return binding.getRoot();
    }

    @Override
    protected void bind(FilterItemBinding binding, String item, int position) {
        binding.nameText.setText(item);
        boolean selected = position == selectedPosition;
        binding.nameText.setSelected(selected);
        binding.nameText.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_primary : R.color.color_text));
    }
}
