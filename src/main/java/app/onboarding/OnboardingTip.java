/*
 * Holds one showcase step: the anchor view plus its title and description, resolved from string
 * resource ids at construction.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

public class OnboardingTip {
    final int stepId;
    final View anchor;
    final String title, description;

    public OnboardingTip(Context context, int stepId, View anchor, int title, int description) {
        this.stepId = stepId;
        this.anchor = anchor;
        this.title = context.getString(title);
        this.description = context.getString(description);
    }
}
