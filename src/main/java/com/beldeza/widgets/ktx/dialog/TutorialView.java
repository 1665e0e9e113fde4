/*
 * Runs the steps in one reused dialog. show resets to step 0. Each Next tap dismisses the dialog,
 * advances current and calls showStep, which scrolls the step's view into sight, inflates a new
 * view and shows the dialog again. Past the last step, showStep returns and the dialog stays
 * closed; an empty list shows nothing.
 */
package com.beldeza.widgets.ktx.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldeza.widgets.ktx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks through tutorial steps one after another, each telling about a view of the screen and
 * bringing that view into sight.
 */
public final class TutorialView extends BaseDialog {

    public static final class TutorialStep {
        private final String title;
        private final int viewId;
        private final boolean skippable;
        private final String description;
        private final int titleRes;
        private final int descRes;

        /**
         * Texts win over resource ids when they are not empty. A skippable step can be cancelled,
         * which ends the tutorial.
         */
        public TutorialStep(String title, int viewId, boolean skippable, String description, int titleRes, int descRes) {
            this.title = title;
            this.viewId = viewId;
            this.skippable = skippable;
            this.description = description;
            this.titleRes = titleRes;
            this.descRes = descRes;
        }
    }

    private final Activity activity;
    private List<TutorialStep> steps = new ArrayList<>();
    /**
     * Index of the step on screen; it equals steps.size() once the tutorial is done.
     */
    private int current;

    public TutorialView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setSteps(List<TutorialStep> steps) {
        this.steps = steps;
    }

    @Override
    public void show() {
        current = 0;
        showStep();
    }

    private void showStep() {
        if (current >= steps.size()) {
            return;
        }
        TutorialStep step = steps.get(current);
        // Looks the view up in the activity. If the id is not found, scrolling is skipped and the
        // step still shows.
        View target = activity.findViewById(step.viewId);
        if (target != null) {
            // The rectangle is in the target's own coordinates and covers the whole view, so its
            // parents scroll it fully into sight where they can.
            target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()));
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cw_tutorial, null);
        TextView title = view.findViewById(R.id.tutorial_title);
        TextView description = view.findViewById(R.id.tutorial_description);
        // A null title or description throws here.
        title.setText(step.title.isEmpty() ? getContext().getString(step.titleRes) : step.title);
        description.setText(step.description.isEmpty() ? getContext().getString(step.descRes) : step.description);
        Button next = view.findViewById(R.id.tutorial_next);
        // With three steps, index 2 gets the done label, while 0 and 1 get the next label.
        next.setText(current == steps.size() - 1 ? R.string.tutorial_done : R.string.tutorial_next);
        next.setOnClickListener(v -> {
            dismiss();
            current++;
            showStep();
        });

        // Cancelling bypasses the Next handler, so current does not advance and no later step is
        // shown.
        setCancelable(step.skippable);
        setContentView(view);
        super.show();
    }
}
