/*
 * Holds a filter option's root and its name text view, inflated for each option in a filter list.
 */
package com.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.comic.R;

/** Binding of layout filter_item. */
public final class FilterItemBinding {
    private final View root;
    public final TextView nameText;

    private FilterItemBinding(View root) {
        this.root = root;
        nameText = root.findViewById(R.id.name_text);
    }

    public View getRoot() {
        return root;
    }

    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides the XML's layout params; attachToParent false leaves attaching the
        // item to the list.
        return new FilterItemBinding(inflater.inflate(R.layout.filter_item, parent, attachToParent));
    }
}
