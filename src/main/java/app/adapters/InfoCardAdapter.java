/*
 * Renders ThemeConfig entries as small cards showing an icon, a title and an item count. The card
 * color comes from the entry, from the icon's palette, or from the theme. Title and message text
 * are drawn white or black depending on a lightness decision. A tap stores the chosen entry as
 * OfficialZipServer's selection, then opens ZipMainActivity with the icon id and the changeColor
 * flag.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import app.files.model.ThemeConfig;
import app.server.OfficialZipServer;
import app.util.ColorUtils;

import com.beldeza.customrommanager.activities.ZipMainActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class InfoCardAdapter extends RecyclerView.Adapter<InfoCardAdapter.InfoViewHolder> {

    private List<ThemeConfig> items;
    private Context context;

    /**
     * useAccentColor makes the text contrast follow the dark-theme setting instead of the card
     * color. changeColor starts as true and is only forwarded to ZipMainActivity.
     */
    private boolean useAccentColor,changeColor=true;

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        holder.icon.setImageResource(items.get(position).getIconResId());

        // Clearing the tint list shows the icon in its own colors and drops any tint a recycled
        // view still carried.
        ImageViewCompat.setImageTintList(holder.icon, null);

        // A color of -1 derives the card color from the icon,
        // -2 uses the theme's primary color,
        // any other value is used as the card color directly

        int bgColor;
        int iconResId = items.get(position).getIconResId();
        if(items.get(position).getColor() == -1) {
            // Derive the card color from the icon
            tintCard(holder.card,iconResId);

            // The color is read back from the card because tintCard picks it internally.
            bgColor = holder.card.getCardBackgroundColor().getDefaultColor();
        }
        else if(items.get(position).getColor() == -2) {
            // -2 uses the theme's primary color as the card color.
            bgColor = ThemeManager.getInstance().getPrimaryColorValue(context);
            holder.card.setCardBackgroundColor(bgColor);
        }
        else {
            holder.card.setCardBackgroundColor(items.get(position).getColor());

            bgColor = holder.card.getCardBackgroundColor().getDefaultColor();
        }

        holder.title.setText(items.get(position).getTitle());
        // The count both selects the plural form and fills the format arguments.
        holder.message.setText(context.getResources().getQuantityString(R.plurals.item_count, items.get(position).getCount(), items.get(position).getCount(), R.plurals.item_count, items.get(position).getCount()));

        // Light
        boolean isColorLight = true;
        // With useAccentColor set, only a dark theme gives black text. Otherwise
        // ColorUtils.isLight decides from bgColor with a 0.5 threshold.
        if(useAccentColor) {
            if(ThemeManager.getInstance().isDarkTheme(context)) {
                isColorLight = false;
            }
        }
        else {
            isColorLight = ColorUtils.isLight(bgColor, 0.5);
        }
        if(isColorLight)
        {
            holder.title.setTextColor(Color.WHITE);
            // The message uses the same hue at alpha 0xcc, about 80% opaque, so it reads dimmer
            // than the title.
            holder.message.setTextColor(Color.parseColor("#ccffffff"));
        }
        else
        {
            holder.title.setTextColor(Color.BLACK);
            holder.message.setTextColor(Color.parseColor("#cc000000"));
        }
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_small_info, parent, false);
        return new InfoViewHolder(view);
    }

    public void setUseAccentColor(boolean useAccentColor){
        this.useAccentColor = useAccentColor;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setChangeColor(boolean changeColor) {
        this.changeColor = changeColor;
    }

    public void setItems(List<ThemeConfig> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void tintCard(MaterialCardView cardView, int resId) {
        // The theme's primary color is the fallback both for Palette's dominant color and for a
        // failed decode.
        final int defaultColor = ThemeManager.getInstance().getPrimaryColorValue(context);

        try {
            // decodeResource returns null for resources it cannot decode as a bitmap, such as
            // vector drawables, and Palette.from then throws IllegalArgumentException, which is
            // caught below.
            Palette palette = Palette.from(BitmapFactory.decodeResource(context.getResources(), resId)).generate();

            // The pex resource always gets white, ignoring its palette.
            cardView.setCardBackgroundColor(resId == R.drawable.pex ? Color.WHITE : palette.getDominantColor(defaultColor));
        } catch (IllegalArgumentException ignored) {
            cardView.setCardBackgroundColor(defaultColor);
        }
    }

    class InfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final TextView message;
        final AppCompatImageView icon;
        final MaterialCardView card;

        InfoViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.cardIcon);
            title = itemView.findViewById(R.id.cardTitle);
            message = itemView.findViewById(R.id.cardMessage);
            card = itemView.findViewById(R.id.mainCard);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Get the position
            int pos = getAdapterPosition();

            // Taps during a layout change report NO_POSITION, so out-of-range positions are
            // ignored.
            if (pos >= 0 && pos < items.size()) {
                // The entry itself goes through OfficialZipServer's shared selection; the intent
                // carries only the icon id and changeColor.
                OfficialZipServer.getInstance().setSelected(items.get(pos));

                Intent intent = new Intent(context, ZipMainActivity.class);
                intent.putExtra("imageResID", items.get(pos).getIconResId());
                intent.putExtra("toChangeColor",changeColor);
                context.startActivity(intent);

            }
        }
    }
}
