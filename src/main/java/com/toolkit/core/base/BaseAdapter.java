/*
 * Base list adapter in which subclasses supply inflate, getRoot and bind. The base keeps the
 * items, builds one Holder per row from a fresh binding, and wires each row's click to
 * onItemClickListener. set replaces the items and append adds to the end, each with the matching
 * change notice.
 */
package com.toolkit.core.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of type T, each shown through a binding of type B. A tap on an item
 * goes to {@link #onItemClickListener}.
 */
public abstract class BaseAdapter<T, B> extends RecyclerView.Adapter<BaseAdapter.Holder<B>> {
    public final Context context;
    public final List<T> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Object binding, Object data, int position);
    }

    public static class Holder<B> extends RecyclerView.ViewHolder {
        public final B binding;

        public Holder(View itemView, B binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public BaseAdapter(Context context) {
        this.context = context;
    }

    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract View getRoot(B binding);

    protected abstract void bind(B binding, T item, int position);

    /**
     * Replaces everything and rebinds all rows; passing an empty list clears the list.
     */
    public void set(List<T> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void append(List<T> data) {
        int start = items.size();
        items.addAll(data);
        // Only the new range is announced: 10 items plus 5 appended notifies positions 10 to 14.
        notifyItemRangeInserted(start, data.size());
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = inflate(LayoutInflater.from(context), parent);
        return new Holder<>(getRoot(binding), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<B> holder, int position) {
        T item = items.get(position);
        bind(holder.binding, item, position);
        // The listener is set again on every bind. data is the item bound here, while the position
        // is read at click time and can be -1 (NO_POSITION) once the row is gone.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.binding, item, holder.getAdapterPosition());
            }
        });
    }
}
