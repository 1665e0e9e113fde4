/*
 * Immutable holder of a target view id and the title and description resource ids for one
 * OnboardingHelper tutorial step.
 */
package app.onboarding;

public class OnboardingItem {
    private final int viewId;
    private final int titleRes;
    private final int descRes;

    public OnboardingItem(int viewId, int titleRes, int descRes) {
        this.viewId = viewId;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDescRes() {
        return descRes;
    }

    public int getViewId() {
        return viewId;
    }
}
