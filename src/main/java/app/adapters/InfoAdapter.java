package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.IntentUtils;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.elements.icons.Icon;

import java.util.List;

/**
 * Adapter class for {@link androidx.recyclerview.widget.RecyclerView} to show info items.
 */
public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {
    /**
     * List of titles for items stored in
     * {@link #titles}
     */
    private List<String> titles;

    /**
     * List of subtitles for items stored in
     * {@link #subtitles}
     */
    private List<String> subtitles;

    /**
     * List of icon resource ids for items stored in
     * {@link #icons}
     */
    private List<Integer> icons;

    /**
     * Context of work
     */
    private Context context;

    /**
     * Stores the position of the last animated item
     */
    private int lastAnimatedPosition = -1;

    /**
     * Color of icons
     */
    private int color;

    /**
     * Holder for views
     */
    class InfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Icon iconView;
        final TextView titleView;

        InfoViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.info_icon);
            titleView = itemView.findViewById(R.id.info_title);
            // The subtitle row is always hidden. Subtitles are used only as the URL opened on tap
            // and as the item count.
            itemView.findViewById(R.id.info_subtitle).setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Opens the subtitle at this holder's index as a URL. Needs setContext first.
            IntentUtils.openUrl(context, subtitles.get(getLayoutPosition()));
        }
    }

    /**
     * Adds animation to a {@code View}
     * argument as it is binded
     * @param viewToAnimate : The {@code View}
     *                      to animate.
     */
    private void animateItem(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
            viewToAnimate.startAnimation(animation);
            // Only positions beyond the highest one animated so far slide in, so scrolling back
            // shows no animation. Starting from -1 lets position 0 animate.
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        // titles and icons must be at least as long as subtitles, because the count comes from
        // subtitles and a shorter list throws IndexOutOfBoundsException here.
        holder.iconView.setIcon(icons.get(position));
        holder.iconView.setColor(color);
        holder.titleView.setText(titles.get(position));
        animateItem(holder.itemView, position);
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_generic_item_v2, parent, false));
    }

    @Override
    public int getItemCount() {
        // Has no null check, so setSubtitles must be called before the adapter is attached.
        return subtitles.size();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setIcons(List<Integer> icons) {
        this.icons = icons;
    }

    public void setSubtitles(List<String> subtitles) {
        this.subtitles = subtitles;
    }
}
