/*
 * Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (not served here). Each tip is a
 * plain dialog naming its target, shown after the configured delay; dismissing it shows the next.
 * A sequence with an id is shown once: the id is remembered when it starts.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MaterialShowcaseView, which highlights each target view, this stub ignores the target and
 * shows each tip as a plain AlertDialog, the next one after dismissal and config.delay.
 */
public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String showcaseId;
    private final List<String[]> tips = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();

    public MaterialShowcaseSequence(Activity activity, String showcaseId) {
        this.activity = activity;
        this.showcaseId = showcaseId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(View target, String title, String content) {
        tips.add(new String[]{title, content});
        return this;
    }

    public void start() {
        SharedPreferences shown = activity.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE);
        if (shown.getBoolean(showcaseId, false)) {
            return;
        }
        shown.edit().putBoolean(showcaseId, true).apply();
        showTip(0);
    }

    private void showTip(int index) {
        if (index >= tips.size()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> new AlertDialog.Builder(activity)
                .setTitle(tips.get(index)[0])
                .setMessage(tips.get(index)[1])
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> showTip(index + 1))
                .show(), config.delay);
    }
}
