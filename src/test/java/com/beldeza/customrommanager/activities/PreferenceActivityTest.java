/*
 * Tests the settings screen by finding each setting's row through its title, acting on the row or
 * on the dialog it opens, then checking the stored preference, the caption and any AppConfig
 * value. The @Before method clears AppConfig.restartPending and waits for the screen to fill. The
 * text input test builds its own section with FragmentNavigator, and the last test opens the
 * screen with a focus extra.
 */
package com.beldeza.customrommanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findText;
import static testutil.Screens.idleUntil;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import app.navigation.FragmentNavigator;
import app.rom.config.AppConfig;

import com.beldeza.customrommanager.adfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PreferenceActivityTest {
    private SharedPreferences prefs;
    private PreferenceActivity activity;
    /**
     * The container that holds the settings sections; row() and the waits search inside it.
     */
    private View screen;

    @Before
    public void openSettings() throws Exception {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AppConfig.restartPending = false;
        activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        screen = activity.findViewById(R.id.preference_container);
        // Waits for this setting to appear before any test looks up rows.
        idleUntil(() -> findText(screen, "Send usage data") != null);
    }

    /**
     * The row of a setting: the view its title sits in, up to the section's content.
     */
    private View row(String title) {
        View view = findText(screen, title);
        while (((View) view.getParent()).getId() != R.id.sectionContent) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String caption(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The dialog a row opened is always the newest one.
     */
    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void switchStoresItsKeyAndCaption() {
        View row = row("Installation queue 2.0");
        assertEquals("Disabled", caption(row, R.id.pref_caption));
        row.performClick();
        assertTrue(prefs.getBoolean("pref_use_installation_queue_v2", false));
        // The switch also updates the AppConfig value that other screens read.
        assertTrue(AppConfig.useInstallationQueueV2);
        assertEquals("Enabled", caption(row, R.id.pref_caption));
    }

    @Test
    public void choiceStoresItsValueAndSummaryAndRestartsTheHomeScreen() throws Exception {
        View row = row("Dark theme");
        assertEquals("Dark", caption(row, R.id.pref_caption));
        row.performClick();
        findText(dialogView(), "Light").performClick();
        findText(dialogView(), "OK").performClick();

        // Light is stored as 2, and the check uses 1 as the default, so a missing key would fail
        // it.
        assertEquals(2, prefs.getInt("dark_theme_v2", 1));
        assertEquals("Light", caption(row, R.id.pref_caption));
        assertTrue(AppConfig.restartPending);

        // The theme change sets restartPending, so the next home screen finishes at once, starts a
        // fresh MainActivity and clears the flag.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppConfig.restartPending);
    }

    @Test
    public void okWithoutANewPickKeepsTheStoredChoice() throws Exception {
        prefs.edit().putInt("dark_theme_v2", 2).commit();
        // The stored value is written first and a new screen is opened, so its row is built from
        // 2.
        screen = Robolectric.buildActivity(PreferenceActivity.class).setup().get().findViewById(R.id.preference_container);
        idleUntil(() -> findText(screen, "Send usage data") != null);
        View row = row("Dark theme");
        row.performClick();
        // OK with no new pick must keep 2 instead of writing the default.
        findText(dialogView(), "OK").performClick();
        assertEquals(2, prefs.getInt("dark_theme_v2", 1));

        row.performClick();
        findText(dialogView(), "Dark").performClick();
        findText(dialogView(), "OK").performClick();
        row.performClick();
        findText(dialogView(), "OK").performClick();
        // Picking "Dark" stores 1; a later OK with no pick keeps it, and the default of 2 means a
        // missing key would fail.
        assertEquals(1, prefs.getInt("dark_theme_v2", 2));
        assertEquals("Dark", caption(row, R.id.pref_caption));
    }

    @Test
    public void sliderStoresOnRelease() {
        View row = row("Lowest battery level");
        SeekBar slider = row.findViewById(R.id.slider);
        assertEquals("15%", caption(row, R.id.info_caption));
        slider.setProgress(40);
        // Moving the slider doesn't save yet; the value is stored only when the touch ends.
        assertFalse(prefs.contains("batt_min_threshold"));
        // Calls the change listener's stop callback directly, as a finger lifting off the slider
        // would.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(40, prefs.getInt("batt_min_threshold", 0));
        assertEquals("40%", caption(row, R.id.info_caption));
    }

    @Test
    public void multiChoiceStoresTheChosenNames() {
        View row = row("Wipes before a ROM");
        assertEquals("Data, Cache, Dalvik", caption(row, R.id.pref_caption));
        row.performClick();
        ((CheckBox) findText(dialogView(), "Data")).setChecked(false);
        findText(dialogView(), "OK").performClick();
        // The chosen names are stored as a set, and the caption joins them in list order with ",
        // ".
        assertEquals(new HashSet<>(Arrays.asList("Cache", "Dalvik")), prefs.getStringSet("rom_quick_flash", null));
        assertEquals("Cache, Dalvik", caption(row, R.id.pref_caption));
    }

    @Test
    public void textInputStoresItsText() throws Exception {
        String[] result = new String[1];
        FragmentNavigator navigator = new FragmentNavigator(activity.getSupportFragmentManager(), R.id.preference_container);
        navigator.addSection("Names");
        // Adds a text row under a new "Names" section; the result is stored under "device_name"
        // and also passed to the callback.
        navigator.showTextInput("Device name", "none", "device_name", text -> result[0] = text, null, null);
        // Nothing is shown until the pending fragments are committed, and the next line waits for
        // the row to appear.
        navigator.commitPending();
        idleUntil(() -> findText(screen, "Device name") != null);

        ((View) findText(screen, "Device name").getParent()).performClick();
        ((EditText) ((ViewGroup) dialogView().findViewById(R.id.sheet_content)).getChildAt(0)).setText("bacon");
        findText(dialogView(), "OK").performClick();
        assertEquals("bacon", prefs.getString("device_name", null));
        assertEquals("bacon", result[0]);
        // The row shows the new text once it is saved.
        assertNotNull(findText(screen, "bacon"));
    }

    @Test
    public void focusArgumentOpensTheThemeChoiceAtOnce() throws Exception {
        // The "fragment_focus" action makes the screen open the theme dialog by itself.
        Intent focus = new Intent().putExtra("preference_action", "fragment_focus");
        Robolectric.buildActivity(PreferenceActivity.class, focus).setup();
        // The dialog is posted to the main looper, so it only shows after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "Magenta" appears only in that theme dialog, so finding it shows the right dialog
        // opened.
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Magenta"));
    }
}
