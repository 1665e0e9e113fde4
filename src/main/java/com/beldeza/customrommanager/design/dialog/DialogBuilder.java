/*
 * Shows check boxes in a bottom sheet, one per item, backed by a boolean array owned by the
 * caller. Each tick writes back into that same array before the listener is told, so an OK action
 * added with the three-argument setPositiveButton reads the user's final choices.
 */
package com.beldeza.customrommanager.design.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A sheet that offers a list of ticks; the OK action reads them.
 */
public class DialogBuilder extends BottomSheetDialog {
    public interface OnItemCheckedListener {
        void onChecked(View view, int which, boolean isChecked);
    }

    private List<String> items;
    private boolean[] checked;
    private OnItemCheckedListener listener;

    public DialogBuilder(Context context) {
        super(context);
    }

    /**
     * The array is stored, not copied, and must hold at least items.size() entries. The listener
     * must not be null once a box can change.
     */
    public DialogBuilder setMultiChoiceItems(List<String> items, boolean[] checked, OnItemCheckedListener listener) {
        this.items = items;
        this.checked = checked;
        this.listener = listener;
        return this;
    }

    /**
     * The first action runs before the second, which gets the button.
     */
    public DialogBuilder setPositiveButton(int textRes, Runnable first, View.OnClickListener then) {
        setPositiveButton(textRes, v -> {
            first.run();
            then.onClick(v);
        });
        return this;
    }

    @Override
    protected void onCreateContent(LinearLayout content) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            final int which = i;
            CheckBox box = new CheckBox(content.getContext());
            box.setText(items.get(i));
            // The initial state is set before the change listener is attached, so it neither
            // writes the array nor calls the listener.
            box.setChecked(checked[i]);
            box.setOnCheckedChangeListener((v, isChecked) -> {
                checked[which] = isChecked;
                listener.onChecked(v, which, isChecked);
            });
            content.addView(box);
        }
    }
}
