package app.onboarding;

import android.app.Activity;

import j.a.a.a.f;
import j.a.a.a.k;

import java.util.ArrayList;
import java.util.List;

public class OnboardingManager {

    private static final OnboardingManager instance = new OnboardingManager();
    /**
     * Steps accumulate across show calls in insertion order; call clearSteps before building a new
     * sequence, or earlier steps are passed again.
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
        k options = new k();
        options.j(500L);

        f sequence = new f(activity, namespace);
        sequence.e(options);

        for (OnboardingTip step : steps) {
            sequence.b(step.anchor, step.title, step.description);
        }

        sequence.i();
    }
}
