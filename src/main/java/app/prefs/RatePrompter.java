/*
 * Shows a rate-the-app bottom sheet at most once per 24 hours, using two shared preferences: the
 * time of the last prompt or first check, and a never-show flag that the neutral button sets.
 * checkAndPrompt is the entry point, and showRateDialog builds the dialog and restarts the
 * interval.
 */
package app.prefs;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import app.util.IntentUtils;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.dialog.BottomSheetDialog;

public class RatePrompter {
    private Context context;
    private final String timestampKey = "rate_prompter_timestamp";
    private final String neverShowKey = "rate_prompter_never_show";
    private final long intervalMillis = 86400000; // 24 hrs

    public RatePrompter(Context context) {
        this.context = context;
    }

    private void showRateDialog(long currTimeMillis) {
        final BottomSheetDialog dialog = new BottomSheetDialog(
                context,
                ThemeManager.getInstance().isDarkTheme(context) ? R.style.BottomSheetDialogDark : R.style.BottomSheetDialogLight
        );

        dialog.setTitle(R.string.rate);
        dialog.setMessage(R.string.rate_prompt_message);

        dialog.setPositiveButton(android.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openUrlWithFlags(context, "market://details?id=" + context.getPackageName(), Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            }
        });

        dialog.setNegativeButton(android.R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Do nothing
            }
        });

        dialog.setNeutralButton(R.string.never, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(neverShowKey, true).apply();
            }
        });

        dialog.show();
        // The timestamp is reset whenever the dialog is shown, whichever button is pressed later,
        // so the next prompt comes 24 hours on unless Never was chosen.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(timestampKey, currTimeMillis).apply();
    }

    public void checkAndPrompt() {
        long currTimeMillis = System.currentTimeMillis();
        // With no stored timestamp the default equals now, so the check below saves now as the
        // start, and the difference of 0 shows nothing on the first run.
        long timeMillis = PreferenceManager.getDefaultSharedPreferences(context).getLong(timestampKey, currTimeMillis);
        boolean neverShow = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(neverShowKey, false);

        if (timeMillis == currTimeMillis)
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(timestampKey, currTimeMillis).apply();

        if (neverShow)
            return;

        // For example, a stored 1,000 and a current 86,401,000 differ by 86,400,000, which meets
        // the interval and shows the dialog.
        if (currTimeMillis - timeMillis >= intervalMillis)
            showRateDialog(currTimeMillis);
    }
}
