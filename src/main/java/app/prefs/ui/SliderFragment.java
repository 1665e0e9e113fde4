/*
 * Shows an integer preference as a SeekBar with a header and a caption, stored as an int in the
 * default SharedPreferences. Stored values are absolute, while the bar counts from zero, so
 * minValue is subtracted for display and added back when saving. The value is saved and the
 * listener told only when the user releases the bar, plus one listener call at bind so it can fill
 * the caption.
 */
package app.prefs.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.navigation.TextViewCallback;

import com.beldeza.customrommanager.adfree.R;

public class SliderFragment extends Fragment {

    private int defaultValue;
    private String headerText;
    private String prefKey;
    private int minValue;
    private int maxValue;
    private TextViewCallback listener;

    private TextView headerView;
    private TextView captionView;
    private SeekBar slider;

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setListener(TextViewCallback listener) {
        this.listener = listener;
    }

    public void setPrefKey(String prefKey) {
        this.prefKey = prefKey;
    }

    /**
     * Expects min to be no larger than max; the bar length becomes max minus min.
     */
    public void setRange(int min, int max) {
        minValue = min;
        maxValue = max;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        headerView = getView().findViewById(R.id.info_header);
        captionView = getView().findViewById(R.id.info_caption);
        slider = getView().findViewById(R.id.slider);
        bindSlider();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preference_slider, container, false);
    }

    private void bindSlider() {
        // Load and set header
        headerView.setText(headerText);

        // The bar runs from 0, so its positions are offset by the minimum
        slider.setMax(maxValue - minValue);

        int initialProgress = defaultValue;
        try {
            // A stored value of another type leaves defaultValue in place.
            initialProgress = PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getInt(prefKey, defaultValue);
        } catch (ClassCastException ignored) { }

        // Set saved value. SeekBar clamps progress to its range, which is set first. Example: max 100 and a stored
        // 150 show 100, while 150 stays stored.
        slider.setProgress(initialProgress - minValue);

        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: with a range of 10 to 60, releasing at progress 40 saves 50, and a
                // stored 25 would have been shown at progress 15.
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt(prefKey, seekBar.getProgress() + minValue).apply();

                if (listener != null) {
                    listener.onSelected(captionView, seekBar.getProgress() + minValue);
                }
            }
        });


        if (listener != null) {
            // Reports what the bar shows, so a stored value outside the range is reported clamped,
            // not as stored.
            listener.onSelected(captionView, slider.getProgress() + minValue);
        }
    }
}
