package com.beldeza.customrommanager.design.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldeza.customrommanager.adfree.R;

import java.util.List;

/**
 * A sheet that offers a list of choices, each with an icon. A tap closes the sheet and hands the
 * choice's index on.
 */
public class ChoiceDialog extends BottomSheetDialog {
    public interface OnChoiceListener {
        void onChoice(View view, int index);
    }

    private List<String> choices;
    private List<Integer> icons;
    private OnChoiceListener listener;

    public ChoiceDialog(Context context) {
        super(context);
    }

    public ChoiceDialog(Context context, int style) {
        super(context, style);
    }

    public ChoiceDialog setChoices(List<String> choices, List<Integer> icons, OnChoiceListener listener) {
        this.choices = choices;
        this.icons = icons;
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreateContent(LinearLayout content) {
        for (int i = 0; i < choices.size(); i++) {
            final int index = i;
            TextView row = (TextView) LayoutInflater.from(content.getContext()).inflate(R.layout.item_choice, content, false);
            row.setText(choices.get(i));
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(icons.get(i), 0, 0, 0);
            row.setOnClickListener(v -> {
                dismiss();
                listener.onChoice(v, index);
            });
            content.addView(row);
        }
    }
}
