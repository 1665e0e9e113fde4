/*
 * Offers choices in two forms, chosen by whether icons were given. With icons, setChoices gives
 * tappable rows that close the sheet. Otherwise a radio list is built from setItems, where values
 * map the current value to a row. Both forms report the row's index to the OnChoiceListener while
 * show() builds or after a tap. In the radio form, taps do not close the sheet; the OK button from
 * setSaveAction does.
 */
package com.beldeza.customrommanager.design.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
    /**
     * Must be as long as choices. Non-null icons select the row form even if setItems was called
     * later.
     */
    private List<Integer> icons;
    private OnChoiceListener listener;
    // A radio list, kept by the OK action
    private CharSequence listTitle;
    private boolean shortList;
    /**
     * The most entries a short list may have and still be laid out horizontally.
     */
    private int columns;
    /**
     * values may be null or empty, in which case current is read as a row index.
     */
    private List<Integer> values;
    private int current;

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

    public ChoiceDialog setListTitle(int listTitle) {
        return setListTitle(getContext().getString(listTitle));
    }

    public ChoiceDialog setListTitle(CharSequence listTitle) {
        this.listTitle = listTitle;
        return this;
    }

    /**
     * Short entries stand side by side, up to the given number in a row.
     */
    public ChoiceDialog setShortList(boolean shortList, int columns) {
        this.shortList = shortList;
        this.columns = columns;
        return this;
    }

    /**
     * A single choice among the entries, with the one of the current value ticked. The choice mode
     * of the list does not change that: each list here holds one choice.
     *
     * @param values the value of each entry; with none, an entry's value is its index
     */
    public ChoiceDialog setItems(List<String> entries, int choiceMode, List<Integer> values, int current, OnChoiceListener listener) {
        this.choices = entries;
        this.values = values;
        this.current = current;
        this.listener = listener;
        return this;
    }

    /**
     * Adds the OK button, which runs the action with the last choice, or the ticked one when none
     * was picked.
     */
    public ChoiceDialog setSaveAction(Runnable action) {
        setPositiveButton(android.R.string.ok, v -> action.run());
        return this;
    }

    @Override
    protected void onCreateContent(LinearLayout content) {
        // Without icons the radio list is built instead of icon rows.
        if (icons == null) {
            addRadioList(content);
            return;
        }
        for (int i = 0; i < choices.size(); i++) {
            final int index = i;
            TextView row = (TextView) LayoutInflater.from(content.getContext()).inflate(R.layout.item_choice, content, false);
            row.setText(choices.get(i));
            // Drawable resources at the start side, which follows right-to-left layouts.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(icons.get(i), 0, 0, 0);
            row.setOnClickListener(v -> {
                // The sheet closes before the listener runs, so a listener may open another sheet.
                dismiss();
                listener.onChoice(v, index);
            });
            content.addView(row);
        }
    }

    private void addRadioList(LinearLayout content) {
        if (listTitle != null) {
            TextView title = new TextView(content.getContext());
            title.setText(listTitle);
            content.addView(title);
        }
        RadioGroup group = new RadioGroup(content.getContext());
        // Horizontal only when short lists are on and the choices fit. For example, columns 3 with
        // 4 choices gives a vertical list.
        group.setOrientation(shortList && choices.size() <= columns ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Without values, current is the row itself. With values [10, 20, 30] and current 20, row
        // 1 is ticked. A current not in values gives -1: nothing is ticked and the listener gets
        // no initial call.
        int checked = values == null || values.isEmpty() ? current : values.indexOf(current);
        for (int i = 0; i < choices.size(); i++) {
            final int index = i;
            RadioButton button = new RadioButton(content.getContext());
            button.setText(choices.get(i));
            // RadioGroup tells buttons apart by id, so each one needs a unique id for only one to
            // stay ticked.
            button.setId(View.generateViewId());
            group.addView(button);
            button.setChecked(i == checked);
            // A tap reports the choice but leaves the sheet open for OK.
            button.setOnClickListener(v -> listener.onChoice(v, index));
            // The ticked entry is the choice until another is picked, so OK keeps it
            if (i == checked) {
                listener.onChoice(button, index);
            }
        }
        content.addView(group);
    }
}
