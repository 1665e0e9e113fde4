/*
 * Shows a multi-select preference row whose saved value is the set of checked item texts, stored
 * as a string set in the default SharedPreferences. The checked array mirrors items index for
 * index: loadCheckedState builds it from the stored set, the dialog's item callback flips entries
 * in place, and the OK button both saves it and reports it to the listener. Setters must run
 * before onViewCreated, which reads the saved state and attaches the click listener.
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

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.dialog.DialogBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiChoiceFragment extends Fragment {

    private TextView headingView;
    private TextView captionView;

    private String headingText;
    private String prefKey;
    private String dialogTitle;
    private String message;

    private boolean[] defaultChecked;
    private boolean[] checked;

    private List<String> items;
    private SelectionListener listener;

    public void setDefaultChecked(boolean[] defaultChecked) {
        this.defaultChecked = defaultChecked;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setPrefKey(String prefKey) {
        this.prefKey = prefKey;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setHeadingText(String headingText) {
        this.headingText = headingText;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        captionView = view.findViewById(R.id.pref_caption);
        headingView = view.findViewById(R.id.pref_heading);
        setupView(view);
    }

    // Get initial state
    private boolean[] loadCheckedState() {
        // When nothing is stored, the default set is built from defaultChecked and maps back to
        // the same states. Example: items A, B, C with defaultChecked true, false, true give the
        // set {A, C}, which maps back to true, false, true.
        Set<String> selection = PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(prefKey, toSelectedSet(defaultChecked));
        if (items == null) {
            return new boolean[0];
        }

        boolean[] checkedStates = new boolean[items.size()];

        // Return defaultChecked if nothing is saved
        if (selection == null) {
            return defaultChecked != null ? defaultChecked : checkedStates;
        }

        // Otherwise turn it to states
        int index = 0;
        // Membership is checked by text, so duplicate item texts always share one state.
        for (String item :
                items) {
            checkedStates[index] = selection.contains(item);
            index++;
        }

        return checkedStates;
    }

    private void setupView(View view) {
        // Get current state, and initial title
        checked = loadCheckedState();
        headingView.setText(headingText);

        // Show selection dialog on click
        view.setOnClickListener(this::showDialog);

        // Notify selected state to listener if any
        if (listener != null) {
            // Tells the listener the starting state once, so it can fill in the caption view it
            // receives.
            listener.onSelectionChanged(captionView, checked);
        }
    }

    /**
     * Writes straight into checked. Cancelling does not undo this, but showDialog reloads the
     * array from storage before each opening.
     */
    private void onItemChecked(View dialog, int which, boolean isChecked) {
        checked[which] = isChecked;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onSelectionChanged(captionView, checked);
        }
    }

    private void saveSelection(View dialog) {
        // Write the entire selection at once
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences.edit().putStringSet(prefKey, toSelectedSet(checked)).apply();
    }

    private void showDialog(View view) {
        // Reload current state before showing the dialog
        checked = loadCheckedState();

        DialogBuilder dialogBuilder = new DialogBuilder(getContext());
        dialogBuilder.setTitle(dialogTitle);
        dialogBuilder.setMultiChoiceItems(items, checked, this::onItemChecked);
        // Both the listener notice and the save are handed to the OK button, while cancel gets a
        // no-op.
        dialogBuilder.setPositiveButton(android.R.string.ok, this::notifyListener, this::saveSelection);
        dialogBuilder.setNegativeButton(android.R.string.cancel, dialog -> { });
        dialogBuilder.setMessage(message);
        dialogBuilder.show();
    }

    /**
     * Index i of states picks items.get(i); for example, states false, true over items X, Y give
     * {Y}. A HashSet keeps no order, and loading only checks membership.
     */
    private Set<String> toSelectedSet(boolean[] states) {
        Set<String> selectedItems = new HashSet<>();
        // If no data exists, return empty selection
        if (states == null) {
            return selectedItems;
        }

        int index = 0;
        for (boolean state : states) {
            if (state) {
                selectedItems.add(items.get(index));
            }
            index++;
        }
        return selectedItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preference_list, container, false);
    }

    public interface SelectionListener {
        void onSelectionChanged(TextView captionView, boolean[] selectedListItems);
    }

}
