/*
 * Turns a list of Cards into a RecyclerView adapter through the widget library's Adaptable. One
 * anonymous Adaptable supplies the layout, the items, the binding and a click holder, and
 * createAdapter builds the adapter from it. The caller's list is used as it is, and cards are
 * looked up by position at each bind and each click.
 */
package com.beldeza.customrommanager.design.cards;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.widgets.ktx.adapter.Adaptable;
import com.beldeza.widgets.ktx.viewholder.ClickViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Dashboard cards: an icon in the card's ink colour, a title and an optional value; a tap runs the
 * card's action.
 */
public class CardAdapters {
    public interface Action {
        void perform();
    }

    public static class Card {
        /**
         * title is a string resource and icon a drawable resource. ink is a colour value passed to
         * ColorStateList.valueOf. value may be null or empty to hide it, and action may be null.
         */
        public final int title;
        public final String value;
        public final int icon;
        public final int ink;
        public final Action action;

        public Card(int title, String value, int icon, int ink, Action action) {
            this.title = title;
            this.value = value;
            this.icon = icon;
            this.ink = ink;
            this.action = action;
        }
    }

    /**
     * @param rows       wide rows for a list; false gives tiles for a grid
     * @param initialize notify the adapter of its items at once
     */
    public static RecyclerView.Adapter<ClickViewHolder> create(List<? extends Card> cards, boolean rows, boolean initialize) {
        Adaptable<Card, ClickViewHolder> adaptable = new Adaptable<Card, ClickViewHolder>() {
            @Override
            public int getLayoutId(int viewType) {
                // viewType is ignored, so every card in one adapter uses the same layout.
                return rows ? R.layout.card_row : R.layout.card_tile;
            }

            @Override
            @SuppressWarnings("unchecked")
            public List<Card> getItems() {
                // The unchecked cast hands back the caller's own list; nothing here adds to it.
                return (List<Card>) cards;
            }

            @Override
            public void bindViewHolder(ClickViewHolder holder, int index) {
                Card card = cards.get(index);
                ImageView icon = (ImageView) holder.findView(R.id.card_icon);
                icon.setImageResource(card.icon);
                // The tint replaces the icon's own colours with the card's ink.
                icon.setImageTintList(ColorStateList.valueOf(card.ink));
                ((TextView) holder.findView(R.id.card_title)).setText(card.title);
                TextView value = (TextView) holder.findView(R.id.card_value);
                value.setText(card.value);
                // A null or empty value hides its view. Views are reused, so it must be set on
                // every bind.
                value.setVisibility(card.value == null || card.value.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public ClickViewHolder createViewHolder(View view, int viewType) {
                // Only the view with id card reacts to taps. The card is fetched by position when
                // tapped, so it follows the current list.
                return new ClickViewHolder(view, Collections.singletonList(R.id.card), (v, position) -> {
                    Action action = cards.get(position).action;
                    // A card without an action does nothing when tapped.
                    if (action != null) {
                        action.perform();
                    }
                });
            }
        };
        return adaptable.createAdapter(initialize);
    }
}
