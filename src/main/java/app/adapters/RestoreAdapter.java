package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.manager.FlashQueue2;
import app.files.model.BaseModel;
import app.files.model.FlagSet;
import app.files.model.RecoveryCommand;
import app.jobs.RestoreJob;
import app.rom.config.AppConfig;
import app.rom.config.RomLists;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.elements.icons.Icon;
import com.beldeza.customrommanager.design.dialog.DialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists backups as cards. Tapping one opens a dialog to choose which of its partitions to restore.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.RestoreViewHolder>  {
    /**
     * A string array storing the names of partitions
     */
    private final String[] partitionNames;

    /**
     * List of {@link FlagSet}
     * items to show
     */
    private List<FlagSet> items;

    /**
     * Context of work
     */
    private Context context;

    /**
     * Constructor
     */
    @Deprecated
    public RestoreAdapter() {
        // Leaves context null. setContext must be called before binding, because showPartitions
        // reads it.
        this.partitionNames =  RomLists.partitionNames;
    }

    /**
     * Constructor
     * Stores the context
     * @param context
     *      The context of work
     */
    public RestoreAdapter(Context context) {
        this.context = context;
        this.partitionNames = RomLists.partitionNames;
    }

    /**
     * Holder for views
     */
    class RestoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView captionView;
        final TextView valueView;
        final TextView sizeView;
        final Icon imageView;

        RestoreViewHolder(View itemView) {
            super(itemView);

            captionView = itemView.findViewById(R.id.card_caption);
            valueView = itemView.findViewById(R.id.card_val);
            sizeView = itemView.findViewById(R.id.card_size);
            imageView = itemView.findViewById(R.id.card_image);
            imageView.setIcon(R.drawable.ic_backup);

            itemView.setOnClickListener(this);
        }

        /**
         * Takes an array of boolean values and fills the
         * TextView
         * @param partitions : The boolean array
         */
        public void showPartitions(boolean[] partitions) {
            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(R.string.contains));

            boolean first = true;

            // Reads exactly 7 slots, so both the flag array and partitionNames need at least 7
            // entries. Names are space-separated and lowercased. For example, flags set at 0 and 2
            // give the contains text, names 0 and 2, then ".". With no flags set, only the
            // contains text and "." remain.
            for (int i = 0; i < 7; i++) {
                if (partitions[i]) {
                    if (first) {
                        builder.append(partitionNames[i].toLowerCase());
                        first = false;
                    } else {
                        builder.append(" ");
                        builder.append(partitionNames[i].toLowerCase());
                    }
                }
            }

            builder.append(".");

            valueView.setText(builder);
        }

        /**
         * Show dialog for restoring
         * @param context
         *      : The context of work
         * @param item
         *      : The item to restore
         */
        public void showRestoreDialog(Context context, FlagSet item) {
            // The order must match the flag order and the 7 slots of partitionStates.
            String[] partitionItemNames = new String[]{
                    context.getString(R.string.system),
                    context.getString(R.string.data),
                    context.getString(R.string.cache),
                    context.getString(R.string.recovery),
                    context.getString(R.string.boot),
                    context.getString(R.string.and_sec),
                    context.getString(R.string.ext_sd)
            };

            // One slot per partition: -1 means not in this backup and not offered, 0 means offered
            // but not selected, and 1 means selected. Offered rows start ticked, so selected.
            int[] partitionStates = new int[]{-1, -1, -1, -1, -1, -1, -1};
            List<String> offeredNames = new ArrayList<>();

            boolean[] flags = item.getFlags();

            // Only partitions in the backup become dialog rows, so row indexes differ from
            // partition indexes.
            for (int i = 0; i < flags.length; i++) {
                if (flags[i]) {
                    offeredNames.add(partitionItemNames[i]);
                    partitionStates[i] = 1;
                }
            }

            boolean[] initialState = new boolean[offeredNames.size()];
            Arrays.fill(initialState, true);

            // Create dialog builder
            DialogBuilder builder = new DialogBuilder(context);
            builder.setTitle(R.string.restore);
            builder.setMessage(R.string.restore_select_partitions);

            // Configure all items of this dialog
            builder.setMultiChoiceItems(offeredNames, initialState, (dialog, which, isChecked) -> {
                // which counts only offered rows. The walk skips -1 slots and stops at the
                // which-th offered slot. For example, with flags at 0, 2 and 5, row 1 maps to slot
                // 2.
                int count = -1;
                // Check each item
                for (int i = 0; i < 7; i++) {
                    if (partitionStates[i] < 0) continue;

                    count++;

                    if (count == which) {
                        partitionStates[i] = isChecked ? 1 : 0;
                        break;
                    }
                }
            });

            // Set positive action
            builder.setPositiveButton(android.R.string.ok, () -> {} , view -> {
                // Restoring needs at least one slot set to 1. Otherwise an error snackbar is
                // shown.
                boolean atLeastOneSelected = false;
                for (int i = 0; i < 7; i++) {
                    if (partitionStates[i] == 1) {
                        atLeastOneSelected = true;
                        break;
                    }
                }

                if (atLeastOneSelected) {
                    // Both the queued command and RestoreJob take only the ticked partitions.
                    if (AppConfig.useInstallationQueueV2) {
                        FlagSet chosen = new FlagSet();
                        for (int i = 0; i < 7; i++) {
                            chosen.setFlag(i, partitionStates[i] == 1);
                        }
                        RecoveryCommand<BaseModel> command =
                                FlashQueue2.createRestoreCommand(item.getName(), chosen.toFlagString());
                        FlashQueue2.getInstance().addCommand(command);
                    } else {
                        new RestoreJob().start(context, item.getName(), partitionStates);
                    }
                } else {
                    // context must be an Activity whose layout contains R.id.clayout.
                    Snackbar
                            .make(((Activity) context).findViewById(R.id.clayout), R.string.restore_select_error, Snackbar.LENGTH_LONG)
                            .show();
                }
            });

            // Finally negative action
            builder.setNegativeButton(android.R.string.cancel, view -> {});

            // Finally show
            builder.show();
        }

        @Override
        public void onClick(View v) {
            showRestoreDialog(context, items.get(getAdapterPosition()));
        }
    }


    @Override
    public void onBindViewHolder(RestoreViewHolder holder, int position) {
        holder.captionView.setText(items.get(position).getName());
        holder.sizeView.setText(items.get(position).getFormattedSize());
        holder.showPartitions(items.get(position).getFlags());
    }

    @Override
    public RestoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RestoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_restore, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items == null ? 0 : items.size();
    }

    /**
     * Sets the context
     * Not to be used now
     * @param context
     */
    @Deprecated
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Sets the list of items
     * @param items
     *      The item list to be loaded
     */
    public void setItems(List<FlagSet> items) {
        this.items = items;
    }
}
