/*
 * Shows a boolean preference as a row with a switch, a title and a caption, saved with putBoolean
 * in the default SharedPreferences. It has a model mode, driven by an InfoItem passed to setModel,
 * and a legacy mode driven by the deprecated setters and a BooleanCallback. onActivityCreated
 * finds the views and calls setupState, which restores the stored state, sets the caption and
 * attaches the change listener. A tap anywhere on the row toggles the switch and so runs that
 * listener.
 */
package app.prefs.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.navigation.BooleanCallback;
import app.prefs.model.InfoItem;

import com.beldeza.customrommanager.adfree.R;

/**
 * Preference with an on/off switch.
 */
public class SwitchFragment extends Fragment {

    private SwitchCompat switchView;
    private TextView titleView;
    private TextView captionView;

    // Legacy
    @Deprecated
    private String trueText;
    @Deprecated
    private String falseText;
    @Deprecated
    private boolean defaultChecked;
    @Deprecated
    private String titleText;
    @Deprecated
    private BooleanCallback listener;
    @Deprecated
    private String prefKey;

    // New
    InfoItem model;

    // Legacy methods
    @Deprecated
    public void setTrueFalseText(String trueText, String falseText) {
        this.trueText = trueText;
        this.falseText = falseText;
    }

    @Deprecated
    public void setDefaultChecked(boolean defaultChecked) {
        this.defaultChecked = defaultChecked;
    }

    @Deprecated
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    @Deprecated
    public void setListener(BooleanCallback listener) {
        this.listener = listener;
    }

    @Deprecated
    public void setPrefKey(String prefKey) {
        this.prefKey = prefKey;
    }

    // New methods
    public void setModel(InfoItem model) {
        this.model = model;
    }

    private void setupState() {
        // Model based
        if (model != null) {
            // Title and caption
            if (model.titleResId != 0) {
                titleView.setText(model.titleResId);
            } else {
                titleView.setText(model.titleText);
            }

            // Without a model key nothing is read or later written, and the switch starts at
            // model.defaultValue.
            boolean defaultChecked = model.defaultValue;
            if (model.key != null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
                defaultChecked = prefs.getBoolean(model.key, model.defaultValue);
            }

            applyModelCaption(defaultChecked);

            switchView.setChecked(defaultChecked);

            // The change listener is attached only after setChecked, so restoring the saved state
            // neither writes it back nor fires onToggled.
            switchView.setOnCheckedChangeListener(this::onModelToggled);
        }
        // Legacy
        else {
            if (prefKey == null || trueText == null || falseText == null) {
                // Missing setup is only logged, and the steps below still run with whatever is
                // set.
                Log.e("CustomROMManager", "prefId/trueText/falseText not set");
            }

            titleView.setText(titleText);

            if (prefKey != null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
                // Without prefKey the switch keeps its state from the layout and no change
                // listener is attached, so tapping flips it without storing it or changing the
                // caption.
                switchView.setChecked(prefs.getBoolean(prefKey, defaultChecked));
            }

            updateCaption(switchView.isChecked());

            if (prefKey != null) {
                switchView.setOnCheckedChangeListener(this::onPrefToggled);
            }
        }

        // Common setup
        requireView().setOnClickListener(this::toggleSwitch);
    }

    // region Model stuff
    private void onModelToggled(CompoundButton button, boolean checked) {
        if (model.key != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .edit()
                    .putBoolean(model.key, checked)
                    .apply();
        }

        applyModelCaption(checked);
        // Runs after the save and the caption update, so a read of the preference from the
        // callback already sees the new value.
        model.onToggled.accept(checked);
    }
    // endregion

    // region Legacy stuff
    private void onPrefToggled(CompoundButton button, boolean checked) {
        // Stores, then sets the caption, then notifies the listener, the same order as the model
        // path.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean(prefKey, checked).apply();
        updateCaption(checked);

        if (listener != null) {
            listener.onToggled(checked);
        }
    }
    // endregion

    private void toggleSwitch(View view) {
        // toggle goes through the switch's change listener when one is attached, so taps on the
        // row and flips of the switch itself share one path.
        switchView.toggle();
    }

    @Deprecated
    private void updateCaption(boolean value) {
        // Toggle caption on switch toggled
        if (value) {
            captionView.setText(trueText);
        } else {
            captionView.setText(falseText);
        }
    }

    /**
     * Uses the first caption available in this order: the state's own resource id, the state's own
     * text, the shared caption resource id, the shared caption text, and finally captionFormatter
     * with the state. Example: unchecked with no unchecked caption, captionResId 0 and captionText
     * "Off by default" shows "Off by default".
     */
    private void applyModelCaption(boolean value) {
        if (model == null) {
            return;
        }

        if (value) {
            if (model.checkedCaptionResId != 0) {
                captionView.setText(model.checkedCaptionResId);
            } else if (!model.checkedCaptionText.isEmpty()) {
                captionView.setText(model.checkedCaptionText);
            } else {
                if (model.captionResId != 0) {
                    captionView.setText(model.captionResId);
                } else if (!model.captionText.isEmpty()) {
                    captionView.setText(model.captionText);
                } else {
                    captionView.setText(model.captionFormatter.apply(true));
                }
            }
        } else {
            if (model.uncheckedCaptionResId != 0) {
                captionView.setText(model.uncheckedCaptionResId);
            } else if (!model.uncheckedCaptionText.isEmpty()) {
                captionView.setText(model.uncheckedCaptionText);
            } else {
                if (model.captionResId != 0) {
                    captionView.setText(model.captionResId);
                } else if (!model.captionText.isEmpty()) {
                    captionView.setText(model.captionText);
                } else {
                    captionView.setText(model.captionFormatter.apply(false));
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        switchView = requireView().findViewById(R.id.pref_switch);
        titleView = requireView().findViewById(R.id.pref_title);
        captionView = requireView().findViewById(R.id.pref_caption);

        setupState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preference_switch, container, false);
    }
}
