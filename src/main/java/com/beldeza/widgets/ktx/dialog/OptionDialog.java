/*
 * Builds its view in show: the title of the shared list layout, then one row per Option with icon,
 * title and subtitle. When a DialogStyle is set, it tints every icon and gives it a shape; without
 * one, the icons keep the row layout's look. Unlike ListDialog, it always inflates with the
 * dialog's own context.
 */
package com.beldeza.widgets.ktx.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldeza.widgets.ktx.R;
import com.beldeza.widgets.ktx.dialog.style.DialogStyle;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title over a few options, each with an icon. A tap closes the dialog and runs
 * the option's callback.
 */
public final class OptionDialog extends BaseDialog {

    public static final class Option {
        private final int titleRes;
        private final String subtitle;
        private final int iconRes;
        private final Function0<?> callback;

        public Option(int titleRes, String subtitle, int iconRes, Function0<?> callback) {
            this.titleRes = titleRes;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.callback = callback;
        }
    }

    private int titleRes;
    private DialogStyle style;
    /**
     * Held by reference from setOptions and read only when show runs.
     */
    private List<Option> options = new ArrayList<>();

    public OptionDialog(Context context) {
        super(context);
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setStyle(DialogStyle style) {
        this.style = style;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    @Override
    public void show() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // titleRes must name a string resource; 0 makes setText throw.
        View view = inflater.inflate(R.layout.dialog_cw_list, null);
        ((TextView) view.findViewById(R.id.list_title)).setText(titleRes);
        LinearLayout list = view.findViewById(R.id.list_items);
        for (Option option : options) {
            View row = inflater.inflate(R.layout.dialog_cw_option, list, false);
            TextView title = row.findViewById(R.id.option_title);
            title.setText(option.titleRes);
            TextView subtitle = row.findViewById(R.id.option_subtitle);
            subtitle.setText(option.subtitle);
            // An empty subtitle hides its line; a null one throws here.
            subtitle.setVisibility(option.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
            ImageView icon = row.findViewById(R.id.option_icon);
            icon.setImageResource(option.iconRes);
            if (style != null) {
                // baseColor tints the icon image and textColor tints the shape behind it. The same
                // Drawable instance goes behind every icon.
                icon.setImageTintList(ColorStateList.valueOf(style.baseColor));
                icon.setBackground(style.iconShape);
                icon.setBackgroundTintList(ColorStateList.valueOf(style.textColor));
            }
            row.setOnClickListener(v -> {
                // Closes before the callback so the callback can open a new dialog; its return
                // value is ignored.
                dismiss();
                option.callback.invoke();
            });
            list.addView(row);
        }
        setContentView(view);
        // Showing again rebuilds the rows from the current options.
        super.show();
    }
}
