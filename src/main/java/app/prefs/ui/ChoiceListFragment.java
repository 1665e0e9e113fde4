/*
 * Shows one single-choice preference as a title and summary row, opens a ChoiceDialog on click,
 * and stores the chosen index as an int in the default SharedPreferences. Whether setModel was
 * called picks the mode: the model path reads everything from a ListPreference, while the legacy
 * path uses the deprecated setters and a ChoiceListener. Setters must run before
 * onActivityCreated, which finds the views and calls bindPreference. Both dialog paths share
 * selectedValue: item clicks write it and the save action reads it.
 */
package app.prefs.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.prefs.model.ListPreference;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.dialog.ChoiceDialog;

import java.util.List;

/**
 * Preference with a single choice out of a list.
 */
public class ChoiceListFragment extends Fragment {

    /**
     * Set in onCreate from the arguments, then read by bindPreference to open the dialog immediately.
     */
    private boolean openOnStart;

    private TextView summaryView;
    private TextView titleView;

    // Legacy properties
    @Deprecated
    private List<String> items;
    @Deprecated
    private int defaultValue;
    @Deprecated
    private int choiceMode;
    @Deprecated
    private List<Integer> values;
    @Deprecated
    public interface ChoiceListener {
        /**
         * init is true for the single call made while binding and false for each call after a
         * save, so a listener can tell startup from a user choice.
         */
        void onValueSelected(TextView view, int index, boolean init);
    }
    @Deprecated
    private ChoiceListener listener;
    @Deprecated
    private String prefKey;
    @Deprecated
    private String dialogTitle;
    @Deprecated
    private String titleText;

    // New properties
    private ListPreference model;

    // Pre-init
    // Legacy
    @Deprecated
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Deprecated
    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Deprecated
    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
    }

    @Deprecated
    public void setValues(List<Integer> values) {
        this.values = values;
    }

    @Deprecated
    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    @Deprecated
    public void setPrefKey(String prefKey) {
        this.prefKey = prefKey;
    }

    @Deprecated
    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    @Deprecated
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    // New
    public void setModel(ListPreference model) {
        this.model = model;
    }

    /**
     * A list counts as short when its longest entry has fewer than 12 characters, and an empty or
     * missing list is never short. Example: the entries "On" and "Off" give a longest length of 3,
     * so the list is short.
     */
    private boolean isShortList() {
        final List<String> list = model == null ? items : model.resolveEntries(requireContext());

        if (list == null || list.isEmpty()) {
            return false;
        }

        int length = 0;
        for (String item : list) {
            length = Math.max(item.length(), length);
        }

        return length < 12;
    }

    /**
     * Returns the int stored under the model key, or under prefKey in legacy mode, and falls back
     * to the matching defaultValue when nothing is stored. A stored value of another type, or a
     * NullPointerException from the lookup, also leaves the default.
     */
    private int loadSavedValue() {
        int init = model == null ? defaultValue : model.defaultValue;
        try {
            SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
            init = defaultPrefs.getInt(model == null ? prefKey : model.key, init);
        } catch (ClassCastException | NullPointerException ignored) {
        }
        return init;
    }

    private void bindPreference() {
        // Read here for the summary. The model dialog reads the stored value again each time it
        // opens, as the legacy one does.
        int initialValue = loadSavedValue(); // Get current value

        // Model based
        if (model != null) {
            if (model.titleResId != 0) {
                titleView.setText(model.titleResId);
            } else {
                titleView.setText(model.titleText);
            }

            updateSummary(initialValue);

            final List<String> entries = model.resolveEntries(requireContext());
            // The entries are resolved once here, but the current value is read again on each
            // click, so the value saved by the last dialog is preselected next time.
            requireView().setOnClickListener(v -> showModelDialog(entries, loadSavedValue(), v));
        }
        else {
            titleView.setText(titleText);
            requireView().setOnClickListener(this::showDialog);

            // Notify listener, set up title only at init
            if (listener != null) {
                listener.onValueSelected(summaryView, initialValue, true);
            }
        }

        // Open the dialog right away when the arguments ask for focus
        if (openOnStart) {
            // callOnClick runs the click listener set in the branches above, so this step has to
            // stay after both of them.
            requireView().callOnClick();
        }
    }

    // region Model based
    private void onModelItemSelected(View view, int index) {
        // Only records the pick in the shared selectedValue; applySelection stores it when the
        // dialog is saved.
        selectedValue = index;
    }

    /**
     * Runs as the dialog's save action. Without a model key the value is not stored, but the
     * summary and onValueSelected still receive it.
     */
    private void applySelection() {
        // Persistence to SharedPreferences
        if (model.key != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .edit()
                    .putInt(model.key, selectedValue)
                    .apply();
        }

        updateSummary(selectedValue);
        model.onValueSelected.accept(selectedValue);
    }

    private void showModelDialog(List<String> entries, int currentValue, View view) {
        // With useTitleFirst the dialog header shows the preference title, otherwise it shows the
        // caption, each time preferring a nonzero resource id over the text.
        ChoiceDialog choiceDialog = new ChoiceDialog(requireContext());

        // Title and caption at top of dialog
        if (model.useTitleFirst) {
            if (model.titleResId != 0) {
                choiceDialog.setTitle(model.titleResId);
            } else {
                choiceDialog.setTitle(model.titleText);
            }
        } else {
            if (model.captionResId != 0) {
                choiceDialog.setTitle(model.captionResId);
            } else {
                choiceDialog.setTitle(model.captionText);
            }
        }

        // Title above list, specific to dialog
        if (model.dialogTitleResId != 0) {
            choiceDialog.setListTitle(model.dialogTitleResId);
        } else {
            choiceDialog.setListTitle(model.dialogTitleText);
        }
        // Show short radio list if needed
        if (isShortList()) {
            // The count passed is capped at 3: five entries give 3, and two entries give 2.
            choiceDialog.setShortList(true, Math.min(3, entries.size()));
        }

        // An empty checkedValues list runs the dialog in mode 3, while any checked value switches
        // it to mode 0; the stored value is passed as the preselection.
        int mode = model.checkedValues.isEmpty() ? 3 : 0;
        choiceDialog.setItems(entries, mode, model.checkedValues, currentValue, this::onModelItemSelected);

        // Save behaviour
        choiceDialog.setSaveAction(this::applySelection);
        choiceDialog.show();
    }
    // endregion

    // region Legacy stuff
    private int selectedValue;

    private void onDialogItemSelected(View dialog, int which) {
        selectedValue = which;
    }

    /**
     * Stores the pick under prefKey, then reports it to the listener with init false so the
     * listener can refresh the summary view it is handed.
     */
    private void saveAndNotify() {
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt(prefKey, selectedValue).apply();

        if (listener != null) {
            listener.onValueSelected(summaryView, selectedValue, false);
        }
    }

    private void showDialog(View view) {
        ChoiceDialog choiceDialog = new ChoiceDialog(getContext());

        // Set title
        choiceDialog.setTitle(dialogTitle);

        // Show short radio list if needed
        if (isShortList()) {
            choiceDialog.setShortList(true, Math.min(3, items.size()));
        }

        // choiceMode and values go to the dialog exactly as the legacy setters received them.
        choiceDialog.setItems(items, choiceMode, values, loadSavedValue(), this::onDialogItemSelected);

        // Save behaviour
        choiceDialog.setSaveAction(this::saveAndNotify);
        choiceDialog.show();
    }
    // endregion

    private void updateSummary(int initialValue) {
        // Use resId based
        if (model.summaryResId != 0) {
            summaryView.setText(model.summaryResId);
        } else if (!model.summaryText.isEmpty()) {
            summaryView.setText(model.summaryText);
        } else { // Use summary formatter
            // This is reached only when summaryResId is 0 and summaryText is empty. The formatter
            // gets the raw stored value, for example -1 when nothing is stored and the model
            // default was left unset. Only the model path calls this method, because it
            // dereferences model.
            summaryView.setText(model.summaryFormatter.apply(initialValue));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        summaryView = requireView().findViewById(R.id.pref_caption);
        titleView = requireView().findViewById(R.id.pref_heading);

        bindPreference();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String action = bundle.getString("preference_action");
            // Any other action, or no action at all, leaves openOnStart false.
            openOnStart = "fragment_focus".equals(action);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preference_list, container, false);
    }
}
