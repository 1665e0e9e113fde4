/*
 * Edits a string preference: the caption shows the stored text, and a tap opens a TextInputDialog
 * prefilled with it. On OK, saveText puts the new text in the caption, stores it with putString
 * and passes it to the listener. A caption set through setCaptionText acts as the default when
 * nothing is stored.
 */
package app.prefs.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import app.navigation.StringCallback;

import com.beldeza.customrommanager.design.dialog.TextInputDialog;

/**
 * A single preference item using the InfoFragment layout, edited through a text input dialog.
 */
public class TextInputFragment extends InfoFragment {

    private String prefKey;
    private StringCallback listener;

    private void loadSavedText() {
        // Set current text from Shared Preferences
        String newValue = captionText;
        // A stored value of another type keeps the current caption.
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            newValue = prefs.getString(prefKey, captionText);
        } catch (ClassCastException ignored) { }

        captionText = newValue;
    }

    private void saveText(String result) {
        captionText = result;
        updateViews();
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString(prefKey, captionText).apply();
        if (listener != null) {
            listener.onResult(result);
        }
    }

    private void showEditDialog(View view) {
        final TextInputDialog inputDialog = new TextInputDialog(getContext());
        inputDialog.setTitle(headerText);
        inputDialog.setText(captionText);
        inputDialog.setPositiveButton(android.R.string.ok, this::saveText);
        // Cancel passes no action and leaves the stored text unchanged.
        inputDialog.setNegativeButton(android.R.string.cancel, null);
        inputDialog.show();
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    /**
     * The header text also serves as the edit dialog's title.
     */
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setListener(StringCallback listener) {
        this.listener = listener;
    }

    public void setPrefKey(String prefKey) {
        this.prefKey = prefKey;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // super.onActivityCreated has already shown the unsaved caption, so the text is loaded afterwards and
        // shown again.
        loadSavedText();
        // This replaces any listener the superclass attached for a click action, so taps always
        // open the editor.
        getView().setOnClickListener(this::showEditDialog);
        updateViews();
    }
}
