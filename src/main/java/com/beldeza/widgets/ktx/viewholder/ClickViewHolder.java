/*
 * Attaches a click listener to each listed child id of the row. A click reports the view and the
 * holder's adapter position as it is at tap time.
 */
package com.beldeza.widgets.ktx.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A ViewHolder whose listed child views report clicks with the row's position.
 */
public class ClickViewHolder extends RecyclerView.ViewHolder {
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public ClickViewHolder(View itemView, List<Integer> clickableIds, OnItemClickListener listener) {
        super(itemView);
        for (int id : clickableIds) {
            View view = itemView.findViewById(id);
            // Ids missing from this row are skipped.
            if (view != null) {
                view.setOnClickListener(v -> {
                    // At NO_POSITION, as while the row is being removed, the click is dropped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onClick(v, getAdapterPosition());
                    }
                });
            }
        }
    }

    public View findView(int id) {
        // Searches the row on every call; nothing is cached.
        return itemView.findViewById(id);
    }
}
