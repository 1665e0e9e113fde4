/*
 * Shows the flash queue as cards. Each card has a file name, an icon and three wipe toggles whose
 * on/off state lives in that row's StateFlags boolean array. Binding reads the flags to tint each
 * button. A button click flips the matching flag through updateButtonState, writes the array back
 * and retints only that button. Rows slide in from the left the first time a higher position is
 * bound.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.files.model.FileItem;
import app.files.model.StateFlags;
import app.util.CollectionUtils;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeTinter;
import com.beldeza.customrommanager.design.elements.icons.Icon;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class FlashQueueAdapter extends RecyclerView.Adapter<FlashQueueAdapter.FlashViewHolder> {

    private List<StateFlags> items;
    private Context context;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind,
     * and scrolling back up does not replay the animation.
     */
    private int lastAnimatedPosition = -1;
    private void animateIn(View view, int position) {
        if(position > lastAnimatedPosition){
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(FlashViewHolder holder, int position) {
        FileItem item = items.get(position).getItem();

        holder.caption.setText(item.getName());
        // Now the wipe buttons
        for(int i=0; i<3; i++) {
            // With toggle false, the stored state is only painted, so rebinding leaves the flags
            // unchanged.
            updateButtonState(holder.wipeButtons[i],position,i,false);
        }

        holder.icon.setIcon(item.getIcon());

        // A color value of 0 means color from the bitmap, and any other value is used as the
        // color.
        if(item.getColor() == 0) {
            holder.icon.setDominantColorFromBitmap(item.getIcon());
        }
        else {
            holder.icon.setColor(item.getColor());
        }
        animateIn(holder.itemView,position);
    }

    /**
     * buttonPosition indexes both the flags array and the buttons in wipeButtonIds order: 0 data,
     * 1 cache, 2 dalvik. Example: clicking cache with flags {false,false,true} gives
     * {false,true,true}, and that button gets the theme's default tint.
     */
    private void updateButtonState(MaterialButton button, int position, int buttonPosition, boolean toggle) {
        StateFlags item = items.get(position);
        boolean[] flags = item.getFlags();
        if(toggle) {
            flags[buttonPosition] = !flags[buttonPosition];
            // The toggled array is written back through setFlags so the row's StateFlags carries
            // the new state.
            item.setFlags(flags);
        }
        // Check for the state of this button
        if (flags[buttonPosition]) {
            ThemeTinter.tintButtonsDefault(context,button);
        }
        else {
            // Buttons that are off get a fixed gray tint regardless of the theme.
            ThemeTinter.applyButtonTint(Color.parseColor("#777777"),button);
        }
    }

    @Override
    public FlashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_flash_queue, parent, false);
        return new FlashViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setItems(List<StateFlags> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // setItems must have been called before the adapter is attached, since the list is read
        // without a null check.
        return items.size();
    }

    class FlashViewHolder extends RecyclerView.ViewHolder {
        final TextView caption;

        final Icon icon;

        final MaterialButton[] wipeButtons = new MaterialButton[3];

        /**
         * This order fixes which flag index each button maps to.
         */
        final Integer[] wipeButtonIds = new Integer[]{R.id.wipe_data, R.id.wipe_cache, R.id.wipe_dalvik};

        FlashViewHolder(View itemView) {
            super(itemView);

            caption = itemView.findViewById(R.id.card_caption);
            icon = itemView.findViewById(R.id.card_image);

            for(int i=0; i<3; i++) {
                wipeButtons[i] = itemView.findViewById(wipeButtonIds[i]);
                // All three buttons share one handler, which recovers the button index from the
                // clicked view's id.
                wipeButtons[i].setOnClickListener(v -> onWipeButtonClick(v));
            }
        }

        private void onWipeButtonClick(View v) {
            int id = v.getId();
            // -1 is passed as the fallback for an id not in the array, and the check below skips
            // it.
            int buttonIndex = CollectionUtils.indexOf(wipeButtonIds, id, -1);
            if(buttonIndex >= 0) {
                int adapterPosition = getAdapterPosition();
                // The position is checked against NO_POSITION and the list size before toggling,
                // since the holder may be in the middle of a layout change.
                if(adapterPosition >= 0 && adapterPosition < items.size()) {
                    updateButtonState(wipeButtons[buttonIndex], getAdapterPosition(),buttonIndex,true);
                }
            }
        }
    }
}
