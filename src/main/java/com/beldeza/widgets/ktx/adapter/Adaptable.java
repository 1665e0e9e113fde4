package com.beldeza.widgets.ktx.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Describes a list for RecyclerView. AdaptableAdapter forwards every call here, so items are read
 * through getItems() each time.
 */
public abstract class Adaptable<T, V extends RecyclerView.ViewHolder> {

    /**
     * Get the layout res id for the view holder
     */
    public abstract int getLayoutId(int viewType);

    /**
     * Get item type for the given position
     */
    public int getItemType(int position) {
        // Returning 0 for every position means a single view type. Override this together with
        // getLayoutId to use several.
        return 0;
    }

    /**
     * Property for keeping the list of items
     */
    public abstract List<T> getItems();

    /**
     * Binds the given ViewHolder at the given index
     */
    public abstract void bindViewHolder(@NotNull V viewHolder, int index);

    /**
     * Create a ViewHolder according to the view type
     */
    public abstract V createViewHolder(View view, int viewType);

    /**
     * Creates an Adapter from this Adaptable
     */
    public final AdaptableAdapter<T, V> createAdapter(boolean initialize) {
        // The adapter keeps a reference to this Adaptable, not a copy of its items.
        AdaptableAdapter<T, V> adapter = new AdaptableAdapter<>(this);
        if (initialize) adapter.notifyDataSetChanged();
        return adapter;
    }
}
