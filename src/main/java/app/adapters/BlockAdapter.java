/*
 * Shows a list of string pairs in a RecyclerView, one card per pair. onCreateViewHolder inflates
 * the card, and BlockViewHolder looks up its two text views once. onBindViewHolder then puts the
 * pair's first value in the title and its second value in the description.
 */
package app.adapters;

import androidx.core.util.Pair;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldeza.customrommanager.adfree.R;

import java.util.List;

public class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.BlockViewHolder> {
    /**
     * Stored as passed in, so the row count follows this list, and changes the caller makes to it
     * show only after the adapter is notified.
     */
    private final List<Pair<String, String>> items;

    public BlockAdapter(List<Pair<String, String>> items) {
        this.items = items;
    }

    @Override
    public BlockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_block_item, parent, false);
        return new BlockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BlockViewHolder holder, int position) {
        Pair<String, String> item = items.get(position);
        holder.titleView.setText(item.first);
        holder.descriptionView.setText(item.second);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BlockViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView descriptionView;

        BlockViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.card_block_title);
            descriptionView = itemView.findViewById(R.id.card_block_description);
        }
    }
}
