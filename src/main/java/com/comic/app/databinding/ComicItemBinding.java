/*
 * Holds a comic item's root and its name text view, inflated for each row by an adapter.
 */
package com.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.comic.R;

/** Binding of layout comic_item. */
public final class ComicItemBinding {
    private final View root;
    public final TextView nameText;

    private ComicItemBinding(View root) {
        this.root = root;
        nameText = root.findViewById(R.id.name_text);
    }

    public View getRoot() {
        return root;
    }

    public static ComicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides the XML's layout params; attachToParent false leaves attaching the
        // row to the list.
        return new ComicItemBinding(inflater.inflate(R.layout.comic_item, parent, attachToParent));
    }
}
