/*
 * Builder for a sheet. The setters only record values. show() first checks two gates in the
 * default shared preferences, keyed "do_not_show_again_" and "shown_once_" plus the tag. It then
 * inflates dialog_bottom_sheet into a ThemedBottomSheet, binds the texts and buttons, and lets
 * subclasses add their content through onCreateContent. The last sheet shown is kept for isShowing
 * and dismiss.
 */
package com.beldeza.customrommanager.design.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.dialogs.ThemedBottomSheet;

/**
 * A sheet with a title, a message and up to three buttons. Each button closes the sheet and then runs
 * its action.
 */
public class BottomSheetDialog {
    private final Context context;
    private final int style;
    private CharSequence title;
    private CharSequence message;
    /**
     * A text of 0 means the button was never set; bindButton then leaves it as the layout has it.
     */
    private int positiveText;
    private int negativeText;
    private int neutralText;
    private View.OnClickListener positiveAction;
    private View.OnClickListener negativeAction;
    private View.OnClickListener neutralAction;
    private boolean cancelable = true;
    /**
     * With a tag, the sheet offers "do not show again", and once that was ticked it is not shown.
     */
    private String doNotShowAgainTag;
    /**
     * With a tag, the sheet is shown only the first time.
     */
    private String showOnceTag;
    private ThemedBottomSheet sheet;

    public BottomSheetDialog(Context context) {
        // The default style is chosen from the night mode at construction, not at show time.
        this(context, ThemeManager.getInstance().isDarkTheme(context) ? R.style.BottomSheetDialogDark : R.style.BottomSheetDialogLight);
    }

    public BottomSheetDialog(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public Context getContext() {
        return context;
    }

    public BottomSheetDialog setTitle(int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public BottomSheetDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public BottomSheetDialog setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public BottomSheetDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public BottomSheetDialog setPositiveButton(int textRes, View.OnClickListener action) {
        positiveText = textRes;
        positiveAction = action;
        return this;
    }

    public BottomSheetDialog setNegativeButton(int textRes, View.OnClickListener action) {
        negativeText = textRes;
        negativeAction = action;
        return this;
    }

    public BottomSheetDialog setNeutralButton(int textRes, View.OnClickListener action) {
        neutralText = textRes;
        neutralAction = action;
        return this;
    }

    public BottomSheetDialog setDoNotShowAgain(boolean enabled, String tag) {
        // Disabling clears the tag, so the flag is neither read nor written.
        doNotShowAgainTag = enabled ? tag : null;
        return this;
    }

    public BottomSheetDialog setShowOnce(boolean enabled, String tag) {
        showOnceTag = enabled ? tag : null;
        return this;
    }

    public BottomSheetDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Adds what a kind of sheet shows between the message and the buttons.
     */
    protected void onCreateContent(LinearLayout content) {
    }

    /**
     * @return false when the sheet was not shown because the user asked not to see it again
     */
    public boolean show() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // && binds tighter than ||, so either gate alone suppresses the sheet. For example, tag
        // "x" ticked earlier makes "do_not_show_again_x" true, and no sheet is built.
        if (doNotShowAgainTag != null && prefs.getBoolean(doNotShowAgainKey(), false)
                || showOnceTag != null && prefs.getBoolean("shown_once_" + showOnceTag, false)) {
            return false;
        }
        if (showOnceTag != null) {
            // The sheet is marked as shown before it appears, so it stays suppressed even if it is
            // closed at once.
            prefs.edit().putBoolean("shown_once_" + showOnceTag, true).apply();
        }

        sheet = new ThemedBottomSheet(context, style);
        // Inflated with the sheet's context so the chosen style reaches the views.
        View view = LayoutInflater.from(sheet.getContext()).inflate(R.layout.dialog_bottom_sheet, null);
        bindText(view.findViewById(R.id.sheet_title), title);
        bindText(view.findViewById(R.id.sheet_message), message);
        CheckBox doNotShowAgain = view.findViewById(R.id.sheet_do_not_show_again);
        // The tick is read only when a button is tapped. Closing the sheet by back or swipe
        // records nothing.
        doNotShowAgain.setVisibility(doNotShowAgainTag != null ? View.VISIBLE : View.GONE);
        bindButton(view.findViewById(R.id.sheet_positive), positiveText, positiveAction, doNotShowAgain);
        bindButton(view.findViewById(R.id.sheet_negative), negativeText, negativeAction, doNotShowAgain);
        bindButton(view.findViewById(R.id.sheet_neutral), neutralText, neutralAction, doNotShowAgain);
        // Subclasses fill the content area after the standard views are bound and before the view
        // is attached to the sheet.
        onCreateContent(view.findViewById(R.id.sheet_content));

        sheet.setContentView(view);
        sheet.setCancelable(cancelable);
        sheet.show();
        return true;
    }

    public boolean isShowing() {
        // False before the first show.
        return sheet != null && sheet.isShowing();
    }

    public void dismiss() {
        // Does nothing before the first show.
        if (sheet != null) {
            sheet.dismiss();
        }
    }

    private String doNotShowAgainKey() {
        return "do_not_show_again_" + doNotShowAgainTag;
    }

    private void bindText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    private void bindButton(Button button, int textRes, View.OnClickListener action, CheckBox doNotShowAgain) {
        // Returns before touching the button, so an unset button stays as the layout has it.
        if (textRes == 0) {
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(textRes);
        button.setOnClickListener(v -> {
            // The tick is saved only with a button tap.
            if (doNotShowAgain.isChecked()) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(doNotShowAgainKey(), true).apply();
            }
            // The sheet closes before the action runs. If the action calls show again, that new
            // sheet is not dismissed by this tap.
            dismiss();
            if (action != null) {
                action.onClick(v);
            }
        });
    }
}
