/*
 * Shows a bottom sheet with a single-line text field prefilled from setText, and passes the
 * field's current text to an OnTextListener when the positive button is tapped.
 */
package com.beldeza.customrommanager.design.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A sheet with one line of text to edit; OK hands the text on.
 */
public class TextInputDialog extends BottomSheetDialog {
    public interface OnTextListener {
        void onText(String text);
    }

    private String text = "";
    private EditText input;

    public TextInputDialog(Context context) {
        super(context);
    }

    public TextInputDialog setText(String text) {
        this.text = text;
        return this;
    }

    public TextInputDialog setPositiveButton(int textRes, OnTextListener listener) {
        // The cast selects the base class's View.OnClickListener overload. The field is read at
        // tap time, so the callback gets what the user typed.
        setPositiveButton(textRes, (View.OnClickListener) v -> listener.onText(input.getText().toString()));
        return this;
    }

    @Override
    protected void onCreateContent(LinearLayout content) {
        input = new EditText(content.getContext());
        input.setSingleLine(true);
        input.setText(text);
        content.addView(input);
    }
}
