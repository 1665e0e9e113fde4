/*
 * Collects OnboardingTip steps in one eagerly created shared instance and plays them as a
 * MaterialShowcaseSequence identified by the namespace.
 */
package app.onboarding;

import android.app.Activity;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

import java.util.ArrayList;
import java.util.List;

public class OnboardingManager {

    private static final OnboardingManager instance = new OnboardingManager();
    /**
     * Steps persist across show calls until clearSteps, so adding more and showing again repeats
     * the earlier tips too.
     */
    private final List<OnboardingTip> steps = new ArrayList<>();

    public static OnboardingManager getInstance() {
        return instance;
    }

    public void addStep(OnboardingTip step) {
        steps.add(step);
    }

    public void clearSteps() {
        steps.clear();
    }

    public void show(Activity activity, String namespace) {
        ShowcaseConfig options = new ShowcaseConfig();
        // Delay of 500 ms applied to every item through the sequence config.
        options.setDelay(500L);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, namespace);
        sequence.setConfig(options);

        for (OnboardingTip step : steps) {
            sequence.addSequenceItem(step.anchor, step.title, step.description);
        }

        sequence.start();
    }
}
