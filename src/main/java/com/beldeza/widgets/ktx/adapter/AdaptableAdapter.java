/*
 * A RecyclerView adapter that forwards every callback to one Adaptable. The item count is the size
 * of getItems, read anew on each call, view types come from getItemType, and binding goes to
 * bindViewHolder.
 */
package com.beldeza.widgets.ktx.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class AdaptableAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final Adaptable<T, V> adaptable;

    public AdaptableAdapter(Adaptable<T, V> adaptable) {
        this.adaptable = adaptable;
    }

    @Override
    public int getItemCount() {
        return adaptable.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return adaptable.getItemType(position);
    }

    @Override
    public V onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates the layout that getLayoutId gives for this view type into parent without
        // attaching it, then lets the Adaptable wrap it in a holder.
        return adaptable.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(adaptable.getLayoutId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NotNull V holder, int position) {
        adaptable.bindViewHolder(holder, position);
    }
}
