/*
 * Robolectric tests for prompts shown over a started MainActivity. They cover the licence check
 * callback, the rate sheet's one-day delay and its "Never" choice, onboarding steps and timed
 * showcase tips (both remembered per namespace), and MessageDialog's button actions. A test shows
 * that no dialog appeared by comparing ShadowDialog.getLatestDialog() before and after a call;
 * otherwise it searches the latest dialog's decor view for text.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findText;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.attrs.LicenseManager;
import app.onboarding.OnboardingHelper;
import app.onboarding.OnboardingItem;
import app.onboarding.OnboardingManager;
import app.onboarding.OnboardingTip;

import com.beldeza.customrommanager.activities.MainActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.widgets.ktx.dialog.MessageDialog;
import com.google.android.vending.licensing.Policy;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromptsAndDialogsTest {

    /**
     * Builds MainActivity and runs it through its full start-up, so dialogs have a live window to
     * attach to.
     */
    private static AppCompatActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View latest() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void licenceCheckIsRefusedAndDestroyEndsTheChecks() {
        List<Integer> refusals = new ArrayList<>();
        // Every reason code the manager reports is added to refusals.
        LicenseManager manager = new LicenseManager(home(), refusals::add);
        manager.checkLicense();
        // In the test environment one check yields exactly one NOT_LICENSED refusal.
        assertEquals(Arrays.asList(Policy.NOT_LICENSED), refusals);
        manager.destroy();
        // After destroy, a new check reports nothing, so the count stays at 1.
        manager.checkLicense();
        assertEquals(1, refusals.size());
    }

    @Test
    public void rateSheetShowsADayAfterTheFirstCheckUntilNever() {
        AppCompatActivity activity = home();
        Dialog before = ShadowDialog.getLatestDialog();
        RatePrompter prompter = new RatePrompter(activity);
        // The first check only records the start time and shows nothing, so the latest dialog is
        // unchanged.
        prompter.checkAndPrompt();
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Moving the stored timestamp back by 86400001 ms (one day plus 1 ms) makes the next check
        // due.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong("rate_prompter_timestamp", System.currentTimeMillis() - 86400001L).commit();
        prompter.checkAndPrompt();
        assertNotNull(findText(latest(), "Enjoying the app? A rating on the store helps it grow."));
        // "Never" has to outlast a second backdated timestamp.
        findText(latest(), "Never").performClick();

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong("rate_prompter_timestamp", System.currentTimeMillis() - 86400001L).commit();
        Dialog afterNever = ShadowDialog.getLatestDialog();
        prompter.checkAndPrompt();
        // Since the latest dialog is still the same one, no sheet was shown after "Never".
        assertEquals(afterNever, ShadowDialog.getLatestDialog());
    }

    @Test
    public void onboardingShowsItsStepsOnceANamespace() {
        AppCompatActivity activity = home();
        OnboardingHelper helper = new OnboardingHelper(activity);
        // Each item pairs a target view id with a title string and a text string, and the steps
        // are shown in list order.
        List<OnboardingItem> items = Arrays.asList(new OnboardingItem(R.id.fab, R.string.title_activity_flash_queue, R.string.run_queue),
                new OnboardingItem(R.id.search_text, R.string.search_hint, R.string.popular_section));
        helper.showOnboarding(items, "home");
        assertNotNull(findText(latest(), "Flash queue"));
        findText(latest(), "Next").performClick();
        assertNotNull(findText(latest(), "Search"));
        // "Done" on the last step closes the sheet.
        findText(latest(), "Done").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The "home" namespace is already recorded, so the latest dialog stays closed.
        helper.showOnboarding(items, "home");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showcaseShowsItsTipsOneAfterAnotherOnceANamespace() {
        AppCompatActivity activity = home();
        OnboardingManager manager = OnboardingManager.getInstance();
        // The manager is a singleton, so steps left by other tests are cleared first.
        manager.clearSteps();
        manager.addStep(new OnboardingTip(activity, 1, activity.findViewById(R.id.fab), R.string.title_activity_flash_queue, R.string.run_queue));
        manager.addStep(new OnboardingTip(activity, 2, activity.findViewById(R.id.search_text), R.string.search_hint, R.string.popular_section));
        Dialog before = ShadowDialog.getLatestDialog();
        manager.show(activity, "tips");
        // Tips appear after a delay on the main looper, so the clock is moved 600 ms ahead before
        // looking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(findText(latest(), "Flash queue"));
        // Dismissing a tip brings up the next one after the same delay.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(findText(latest(), "Search"));
        ShadowDialog.getLatestDialog().dismiss();

        Dialog last = ShadowDialog.getLatestDialog();
        manager.show(activity, "tips");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A second show under "tips" creates no new dialog.
        assertEquals(last, ShadowDialog.getLatestDialog());
        // before differs from last, which shows the first pass really opened tips.
        assertTrue(before != last);
    }

    @Test
    public void messageDialogRunsEachButtonsAction() {
        List<String> ran = new ArrayList<>();
        MessageDialog dialog = new MessageDialog(home());
        dialog.setTitleRes(R.string.rate);
        dialog.setMessageRes(R.string.rate_prompt_message);
        // The two buttons differ in their boolean and colour arguments. The clicks below show that
        // "No" leaves the dialog open while "Yes" closes it.
        dialog.setPositiveButton(new MessageDialog.ButtonProperties("Yes", 0, () -> { ran.add("yes"); return Unit.INSTANCE; }, true, 0, false, 0, 0, "#000000"));
        dialog.setNegativeButton(new MessageDialog.ButtonProperties("No", 0, () -> { ran.add("no"); return Unit.INSTANCE; }, false, 0, true, 0, 0xff2e7d32, "#000000"));
        dialog.show();

        assertNotNull(findText(latest(), "Rate"));
        // No neutral button was set, so the text "Maybe" never appears.
        assertNull(findText(latest(), "Maybe"));
        findText(latest(), "No").performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        findText(latest(), "Yes").performClick();
        // The actions ran in click order: "no" first, then "yes".
        assertEquals(Arrays.asList("no", "yes"), ran);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
