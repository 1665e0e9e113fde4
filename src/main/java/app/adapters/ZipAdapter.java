/*
 * Lists zip files with a name, a folder and a size, plus either a colored icon or a delete
 * checkbox depending on viewMode: 0 shows icons, any other value shows checkboxes. Hidden items
 * are collapsed to a zero-height row instead of being removed from the list. Checking a box adds
 * the row's path to the shared DeleteQueue, and unchecking removes it. A tap opens ZipInfoActivity
 * for the path. A long press shows the wipe sheet in icon mode or toggles the checkbox in delete
 * mode. Rows slide up the first time a higher position is bound.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.manager.DeleteQueue;
import app.files.model.FileItem;

import com.beldeza.customrommanager.activities.ZipInfoActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.RecyclerPresenter;
import com.beldeza.customrommanager.design.elements.icons.Icon;
import com.beldeza.customrommanager.filemanager.FileSizes;

import java.util.List;

public class ZipAdapter extends RecyclerView.Adapter<ZipAdapter.ZipViewHolder> {

    private List<FileItem> items;
    private Context context;

    /**
     * 0 selects icon mode; any other value shows the delete checkboxes.
     */
    private int viewMode = 0;
    /**
     * Highest position animated so far. -1 lets row 0 animate on its first bind, and scrolling
     * back does not replay the animation.
     */
    private int lastAnimatedPosition = -1;

    private void animateIn(View view, int position) {
        if(position > lastAnimatedPosition){
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(ZipViewHolder holder, int position) {
        FileItem item = items.get(position);
        // Hidden items are collapsed to zero height, and the rest of binding is skipped.
        if(item.getHidden()) {
            holder.collapse();
            return;
        }
        // A holder that was collapsed for a hidden item shows again at its own size.
        holder.rootView.setVisibility(View.VISIBLE);
        holder.rootView.setLayoutParams(holder.shownParams);

        holder.caption.setText(item.getName());
        // The folder text is the path with the name removed. Example: "/roms/a.zip" with the name
        // "a.zip" shows "/roms/".
        holder.value.setText(item.getPath().replace(item.getName(), ""));

        if(viewMode == 0) {
            holder.icon.setVisibility(View.VISIBLE);
            try {
                holder.icon.setIcon(item.getIcon());
            } catch (Resources.NotFoundException ignore) {
                // Keep the default icon
            }

            // A nonzero color value is used as the icon color. Zero means take the dominant
            // color of the bitmap.
            if(item.getColor()!=0){
                holder.icon.setColor(item.getColor());
            } else {
                holder.icon.setDominantColorFromBitmap(item.getIcon());
            }
            holder.deleteSwitch.setVisibility(View.GONE);
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.deleteSwitch.setVisibility(View.VISIBLE);
            // The box shows whether this row's own path is queued, without queueing it again.
            holder.deleteSwitch.setOnCheckedChangeListener(null);
            holder.deleteSwitch.setChecked(DeleteQueue.getInstance().contains(item.getPath()));
            // The listener is reattached only after the state is set, so later taps and long
            // presses update DeleteQueue.
            holder.deleteSwitch.setOnCheckedChangeListener(holder::onDeleteChecked);
        }

        // The size is formatted by FileSizes for display.
        holder.size.setText(FileSizes.format(item.getSize()));
        animateIn(holder.itemView, position);
    }

    @Override
    public ZipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_zip, parent, false);
        return new ZipViewHolder(view);
    }

    /**
     * The setters return this so configuration can be chained.
     */
    public ZipAdapter setContext(Context context) {
        this.context = context;
        return this;
    }

    public ZipAdapter setItems(List<FileItem> items) {
        this.items = items;
        return this;
    }

    public ZipAdapter setViewMode(int viewMode) {
        this.viewMode = viewMode;
        return this;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before setItems is called.
        return items != null ? items.size() : 0;
    }

    class ZipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final TextView caption;
        final TextView value;
        final TextView size;
        final Icon icon;
        final CheckBox deleteSwitch;

        final View rootView;
        /**
         * Layout params captured at inflation, restored when a collapsed holder is rebound to a
         * visible item.
         */
        final ViewGroup.LayoutParams shownParams;

        ZipViewHolder(View itemView) {
            super(itemView);

            caption = itemView.findViewById(R.id.card_caption);
            value = itemView.findViewById(R.id.card_val);
            size = itemView.findViewById(R.id.card_size);
            icon = itemView.findViewById(R.id.card_image);
            deleteSwitch = itemView.findViewById(R.id.delete_switch);
            // This listener is replaced by an equivalent method reference on every delete-mode
            // bind.
            deleteSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onDeleteChecked(buttonView, isChecked));

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            this.rootView = itemView;
            this.shownParams = itemView.getLayoutParams();
        }

        /**
         * The path is found through the holder's current adapter position at the time the box
         * changes.
         */
        private void onDeleteChecked(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                DeleteQueue.getInstance().add(items.get(getAdapterPosition()).getPath());
            }
            else {
                DeleteQueue.getInstance().remove(items.get(getAdapterPosition()).getPath());
            }
        }

        void collapse() {
            rootView.setVisibility(View.GONE);

            // Full width with zero height, built as LinearLayout params, hides the row without
            // leaving a gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0
            );

            rootView.setLayoutParams(params);
        }

        @Override
        public void onClick(View v) {
            // Get the position
            int pos = getAdapterPosition();

            // Positions outside the list, including NO_POSITION, are ignored.
            if (pos >= 0 && pos < getItemCount()) {
                Intent intent = new Intent(context, ZipInfoActivity.class);
                intent.putExtra("zip_path",items.get(getAdapterPosition()).getPath());
                context.startActivity(intent);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // In icon mode, the wipe sheet is anchored to clayout in the hosting Activity.
            // Otherwise the checkbox is flipped, which runs onDeleteChecked.
            if(viewMode == 0) {
                RecyclerPresenter.showWipeSheet(
                        context,
                        items.get(getAdapterPosition()),
                        ((Activity) context).findViewById(R.id.clayout)
                );
            } else {
                deleteSwitch.setChecked(!deleteSwitch.isChecked());
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
