/*
 * Builds its whole view in show from the fields set beforehand: the title, then one inflated row
 * per Item with icon, title and subtitle, themed by dialogTheme when that is not 0. Each show
 * inflates anew, so settings changed between calls take effect the next time.
 */
package com.beldeza.widgets.ktx.dialog;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldeza.widgets.ktx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title over a list of entries, optionally under an animation. A tap closes the
 * dialog and runs the entry's action.
 */
public final class ListDialog extends BaseDialog {

    public static final class Item {
        private final int titleRes;
        private final String subtitle;
        private final int iconRes;
        private final Function0<Unit> action;

        public Item(int titleRes, String subtitle, int iconRes, Function0<Unit> action) {
            this.titleRes = titleRes;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.action = action;
        }
    }

    private boolean showAnimation;
    private int animationRes;
    private int titleRes;
    private int dialogTheme;
    /**
     * Kept by reference; setItems shares the caller's list.
     */
    private List<Item> items = new ArrayList<>();

    public ListDialog(Context context) {
        super(context);
    }

    public void setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
    }

    public void setAnimationRes(int animationRes) {
        this.animationRes = animationRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setDialogTheme(int dialogTheme) {
        this.dialogTheme = dialogTheme;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public void show() {
        // Wrapping the context applies the theme to every view inflated below; 0 keeps the
        // dialog's own context.
        Context context = dialogTheme != 0 ? new ContextThemeWrapper(getContext(), dialogTheme) : getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The title comes from titleRes, which must name a string resource; TextView.setText(int)
        // throws for an unknown id such as 0.
        View view = inflater.inflate(R.layout.dialog_cw_list, null);
        ((TextView) view.findViewById(R.id.list_title)).setText(titleRes);
        LinearLayout list = view.findViewById(R.id.list_items);
        for (Item item : items) {
            View row = inflater.inflate(R.layout.dialog_cw_list_item, list, false);
            TextView title = row.findViewById(R.id.list_item_title);
            title.setText(item.titleRes);
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
            TextView subtitle = row.findViewById(R.id.list_item_subtitle);
            subtitle.setText(item.subtitle);
            // The subtitle must not be null. An empty one hides its line, leaving the title alone.
            subtitle.setVisibility(item.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
            row.setOnClickListener(v -> {
                // Dismissing first leaves the action free to open another dialog.
                dismiss();
                item.action.invoke();
            });
            list.addView(row);
        }
        // Passes 0 to setAnimation when the animation is off, whatever animationRes holds.
        setAnimation(showAnimation ? animationRes : 0);
        setContentView(view);
        super.show();
    }
}
