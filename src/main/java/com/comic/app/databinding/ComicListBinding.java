/*
 * Holds every view of the comic list layout that code reaches, each found by id once when bound.
 * These are the status bar view, app bar and toolbar, and the filter button with its arrow and
 * text. The rest are the category, price, status and sort lists, the more-filters row, and the
 * spring layout with the comic list.
 */
package com.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.renbelix.comic.R;

/** Binding of layout comic_list. */
public final class ComicListBinding {
    private final View root;
    public final View statusBar;
    public final AppBarLayout appBar;
    /**
     * toolbar and filterButton are plain Views, so only View methods such as click listeners and
     * visibility are available without a cast.
     */
    public final View toolbar;
    public final View filterButton;
    public final ImageView arrowImage;
    public final RecyclerView categoryRecycler;
    public final LinearLayout moreFilters;
    public final RecyclerView priceRecycler;
    public final RecyclerView statusRecycler;
    public final RecyclerView sortRecycler;
    public final TextView filterText;
    public final SpringLayout springLayout;
    public final RecyclerView comicRecycler;

    private ComicListBinding(View root) {
        this.root = root;
        statusBar = root.findViewById(R.id.status_bar);
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        filterButton = root.findViewById(R.id.filter_button);
        arrowImage = root.findViewById(R.id.arrow_image);
        categoryRecycler = root.findViewById(R.id.category_recycler);
        moreFilters = root.findViewById(R.id.more_filters);
        priceRecycler = root.findViewById(R.id.price_recycler);
        statusRecycler = root.findViewById(R.id.status_recycler);
        sortRecycler = root.findViewById(R.id.sort_recycler);
        filterText = root.findViewById(R.id.filter_text);
        springLayout = root.findViewById(R.id.spring_layout);
        // findViewById returns null for an id missing from the layout, so a layout change can
        // leave a field null with no error here.
        comicRecycler = root.findViewById(R.id.comic_recycler);
    }

    public View getRoot() {
        return root;
    }

    public static ComicListBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's XML layout params only apply once it is added to a
        // container.
        return bind(inflater.inflate(R.layout.comic_list, null, false));
    }

    public static ComicListBinding bind(View root) {
        // bind inflates nothing; it looks up these ids in any view tree it is given.
        return new ComicListBinding(root);
    }
}
