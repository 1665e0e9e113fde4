/*
 * Shows a one-time tutorial of highlighted views for a namespace, turning OnboardingItem entries
 * into TutorialView steps. A boolean preference keyed "onboarding_" plus the namespace records
 * that it was shown.
 */
package app.onboarding;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.beldeza.widgets.ktx.dialog.TutorialView;
import com.beldeza.widgets.ktx.dialog.TutorialView.TutorialStep;

import java.util.ArrayList;
import java.util.List;

public class OnboardingHelper {
    private final AppCompatActivity activity;

    public OnboardingHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ObsoleteSdkInt")
    public void showOnboarding(List<OnboardingItem> itemList, String namespace) {
        // Must be API level 21 or above
        if (Build.VERSION.SDK_INT < 21) return;

        // Let's use preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // A missing preference counts as not shown; each namespace has its own key, so each one
        // shows its tutorial once.
        if (!prefs.getBoolean("onboarding_" + namespace, false)) {
            List<TutorialStep> steps = new ArrayList<>();

            // Steps keep the list order; an empty list still shows the view and sets the flag.
            for (OnboardingItem item : itemList) {
                // Create TutorialStep and add to list
                TutorialStep step = new TutorialStep(
                        "",
                        item.getViewId(),
                        false,
                        "",
                        item.getTitleRes(),
                        item.getDescRes());
                steps.add(step);
            }

            // Show tutorial
            TutorialView tutorialView = new TutorialView(activity);
            tutorialView.setSteps(steps);
            // The flag is set right after show is called, not when the tutorial ends, so later
            // calls skip it whether or not it was finished.
            tutorialView.show();

            // Mark as viewed
            prefs.edit().putBoolean("onboarding_" + namespace, true).apply();
        }
    }
}
