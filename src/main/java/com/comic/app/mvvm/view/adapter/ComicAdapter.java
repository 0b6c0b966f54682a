/*
 * Adapts a list of Comic items to rows through BaseAdapter's hooks. inflate makes a
 * ComicItemBinding and getRoot gives the view to show. bind then fills that view for each item and
 * position.
 */
package com.comic.app.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.comic.app.databinding.ComicItemBinding;
import com.renbelix.comic.mvvm.model.bean.Comic;
import com.toolkit.core.base.BaseAdapter;

/** The grid of comics: each a cover and its name. */
public class ComicAdapter extends BaseAdapter<Comic, ComicItemBinding> {

    public ComicAdapter(Context context) {
        super(context);
    }

    @Override
    protected ComicItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With false, the parent only supplies layout params and the row is not attached here.
        return ComicItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected View getRoot(ComicItemBinding binding) {
        return binding.getRoot();
    }

    @Override
    protected void bind(ComicItemBinding binding, Comic item, int position) {
        // The row shows the comic's name; its position is not used.
        binding.nameText.setText(item.getName());
    }
}
