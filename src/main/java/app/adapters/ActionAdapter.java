/*
 * Lists ActionItem rows with a title, a description and an accent-tinted icon, and lets the user
 * run or discard each one through a two-option dialog. A row click builds an OptionDialog whose
 * options hold a ProceedCallback or a DismissCallback wrapping the holder. Proceed runs the item's
 * action on an AsyncTask and removes the row when it finishes; dismiss removes the row at once.
 * Items, context and accent color come in through the setters before binding. The context must be
 * an Activity, because the host is finished when the last row leaves the list.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionIcons;
import app.action.ActionItem;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.elements.icons.Icon2;
import com.beldeza.widgets.ktx.dialog.OptionDialog;
import com.beldeza.widgets.ktx.dialog.style.DialogStyle;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {

    private List<ActionItem> items;
    private Context context;
    private int accentColor;

    /**
     * Closes the hosting Activity once every action has been run or dismissed; the cast means
     * setContext must have been given an Activity.
     */
    private void finishIfEmpty() {
        if(items.size() == 0) {
            ((Activity) context).finish();
        }
    }

    /**
     * Rejects NO_POSITION (-1), which getAdapterPosition returns while a layout change is pending,
     * and any stale index past the end of the list.
     */
    private boolean isValidPosition(int position) {
        return position >= 0 && position < getItemCount();
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        holder.caption.setText(items.get(position).getTitle());
        holder.description.setText(items.get(position).getDescription());
        // The icon glyph and its background both take the color set through setAccentColor.
        holder.icon.setIconColor(accentColor);
        holder.icon.setBackgroundColor(accentColor);
        holder.icon.setHollowStrokeWidth(4);
        // The item's icon index selects an entry in ActionIcons.iconIds, so it must lie within
        // that array.
        holder.icon.setIcon(ActionIcons.iconIds[items.get(position).getIconIndex()]);
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_action, parent, false);
        return new ActionViewHolder(view);
    }

    public void setItems(List<ActionItem> items) {
        this.items = items;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, reports zero rows so RecyclerView can attach the
        // adapter early.
        return items == null ? 0 : items.size();
    }

    class ActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView caption, description;
        Icon2 icon;
        ActionViewHolder(View itemView) {
            super(itemView);

            caption = itemView.findViewById(R.id.action_caption);
            description = itemView.findViewById(R.id.action_desc);
            icon = itemView.findViewById(R.id.action_image);

            itemView.setOnClickListener(this);
        }

        /**
         * Returns a Unit-typed null so that ProceedCallback can hand it straight back as the
         * Function0 result.
         */
        public Unit proceed() {
            startActionTask();
            return null;
        }

        public Unit dismiss() {
            removeItem();
            return null;
        }

        /**
         * The position is read when the option is chosen, not at click time, so rows that left
         * while the dialog was open are accounted for.
         */
        private Unit startActionTask() {
            int position = getAdapterPosition();

            if(isValidPosition(position)) {
                new ActionTask(position).execute();
            }

            return null;
        }

        private Unit removeItem() {
            items.remove(getAdapterPosition());
            ActionAdapter.this.notifyItemRemoved(getAdapterPosition());

            finishIfEmpty();

            return null;
        }

        @Override
        public void onClick(View v) {
            // Define dialog style

            DialogStyle style = new DialogStyle(
                    ThemeManager.getInstance().getTextColor(context),
                    ThemeManager.getInstance().getBaseColor(context),
                    ResourcesCompat.getDrawable(
                            context.getResources(),
                            ThemeManager.getInstance().getDefaultShapeDrawable(),
                            context.getTheme()
                    )
            );

            // Each option holds a callback that keeps a reference to this holder. The dialog is
            // cancelable, so closing it without a choice leaves the row in place.
            OptionDialog optionDialog = new OptionDialog(context);
            optionDialog.setTitle(R.string.action);
            optionDialog.setCancelable(true);
            optionDialog.setStyle(style);
            optionDialog.setAnimation(R.raw.action);
            optionDialog.setOptions(Arrays.asList(
                    new OptionDialog.Option(
                            R.string.action_proceed,
                            "",
                            R.drawable.ic_done,
                            new ProceedCallback(this)
                    ),
                    new OptionDialog.Option(
                            R.string.action_dismiss,
                            "",
                            R.drawable.ic_close,
                            new DismissCallback(this)
                    )
            ));
            optionDialog.show();
        }
    }

    /**
     * Runs one item's action off the main thread, then removes that same item in onPostExecute
     * back on the main thread.
     */
    private class ActionTask extends AsyncTask<Object, Object, Object> {
        int position;
        final ActionItem item;

        ActionTask(int position)
        {
            this.position = position;
            // The item object is captured so that the later removal can find it with indexOf even
            // after the list has shifted.
            this.item = items.get(position);
        }

        @Override
        protected Object doInBackground(Object... params) {
            // The action's Runnable runs on the background thread, so it must not touch views.
            item.getAction().run();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Removes the item at its index now, since other rows may have left meanwhile.
            position = items.indexOf(item);
            items.remove(position);
            ActionAdapter.this.notifyItemRemoved(position);

            finishIfEmpty();
        }
    }
}
