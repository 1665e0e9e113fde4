/*
 * Builds the settings screen as three sections: appearance, installation, and backup and privacy.
 * Each entry is bound to a preference key through a FragmentNavigator over the preference
 * container. Small helpers wrap the navigator's list, multi-choice, slider and switch entries, so
 * each setting takes one call. Look changes go through restartForLook, which clears the theme
 * state and flags a restart. Other callbacks push the new value straight into AppConfig,
 * FlashCategories or the Firebase SDKs.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;

import app.manager.FlashCategories;
import app.navigation.FragmentNavigator;
import app.prefs.LanguageUtils;
import app.prefs.model.InfoItem;
import app.prefs.model.ListPreference;
import app.rom.config.AppConfig;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * The settings: one for each preference the app reads. A change of look restarts the home screen;
 * with "preference_action" set to "fragment_focus" the theme choice opens at once.
 */
public class PreferenceActivity extends BaseActivity {
    /**
     * Created only on a first start; every add method goes through it.
     */
    private FragmentNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_preference);
        // After a recreation the support fragment manager restores the fragments it held, so the
        // entries are built only on a first start.
        if (savedInstanceState != null) {
            return;
        }

        navigator = new FragmentNavigator(getSupportFragmentManager(), R.id.preference_container);
        addAppearance();
        addInstallation();
        addBackupAndPrivacy();
        // Called once, after all three sections have been handed to the navigator.
        navigator.commitPending();
    }

    private void addAppearance() {
        navigator.addSection(getString(R.string.appearance));
        List<String> themes = ThemeManager.getInstance().getThemeNames(this);
        navigator.showChoiceListDefault(getString(R.string.theme), getString(R.string.theme), "theme", themes, 0, new ArrayList<>(),
                (view, index, init) -> {
                    view.setText(themes.get(index));
                    if (!init) {
                        restartForLook(index);
                    }
                }, "theme", getIntent().getExtras());
        // Each look list stores the index of the chosen entry, and the default is such an index:
        // shape starts at circle, and the dark theme at its second entry, dark.
        showLookChoice("shape", R.string.shape, 0, Arrays.asList(getString(R.string.circle), getString(R.string.square),
                getString(R.string.rounded_square), getString(R.string.teardrop), getString(R.string.random)));
        showLookChoice("dark_theme_v2", R.string.dark_theme, 1, Arrays.asList(getString(R.string.follow_system),
                getString(R.string.dark), getString(R.string.light)));
        showLookChoice("font_size", R.string.font_size, 0, Arrays.asList(getString(R.string.font_normal), getString(R.string.font_small)));
        List<String> languages = LanguageUtils.getLanguageNames(this);
        // Language has no selection callback, so choosing one neither clears the look nor flags a
        // restart.
        navigator.showListPreference(ListPreference.build(pref -> {
            pref.key = "pref_language";
            pref.titleResId = R.string.language;
            pref.dialogTitleResId = R.string.language;
            pref.defaultValue = 0;
            pref.entryTexts = languages;
            pref.summaryFormatter = languages::get;
        }));
    }

    /**
     * Wraps a list preference whose value is an entry index; summaryFormatter maps that index back
     * to its label, and every selection goes to restartForLook.
     */
    private void showLookChoice(String key, int title, int defaultValue, List<String> entries) {
        navigator.showListPreference(ListPreference.build(pref -> {
            pref.key = key;
            pref.titleResId = title;
            pref.dialogTitleResId = title;
            pref.defaultValue = defaultValue;
            pref.entryTexts = entries;
            pref.summaryFormatter = entries::get;
            pref.onValueSelected = this::restartForLook;
        }));
    }

    /**
     * The look is read when screens start, so the home screen restarts when it is shown again.
     */
    private void restartForLook(int value) {
        // Both the theme overrides and the dark theme state are dropped, so they are worked out
        // again from the new preferences.
        ThemeManager.getInstance().resetOverrides();
        ThemeManager.getInstance().resetDarkTheme();
        // Only the flag is set here; nothing on this screen restarts.
        AppConfig.restartPending = true;
    }

    private void addInstallation() {
        navigator.addSection(getString(R.string.installation));
        showSwitch("pref_use_installation_queue_v2", R.string.installation_queue_v2, false,
                checked -> AppConfig.useInstallationQueueV2 = checked);
        List<String> wipes = Arrays.asList(getString(R.string.wipe_data), getString(R.string.wipe_cache), getString(R.string.wipe_dalvik));
        // The defaults line up with the wipes by index (data, cache, dalvik): ROMs wipe all three,
        // GApps cache and dalvik, and other zips dalvik only.
        showWipes("rom_quick_flash", R.string.rom_quick_flash, wipes, new boolean[]{true, true, true});
        showWipes("gapps_quick_flash", R.string.gapps_quick_flash, wipes, new boolean[]{false, true, true});
        showWipes("others_quick_flash", R.string.others_quick_flash, wipes, new boolean[]{false, false, true});
        showSize("romMinSize", R.string.rom_min_size, AppConfig.defaultRomMinSize);
        showSize("gappsMinSize", R.string.gapps_min_size, AppConfig.defaultGappsMinSize);
        // The callback is empty, so toggling this switch has no further effect here.
        showSwitch("batt_safe_switch", R.string.battery_safe, true, checked -> { });
        // Battery threshold slider from 0 to 100, default 15, labelled as a percentage.
        navigator.showSlider(getString(R.string.battery_threshold), "batt_min_threshold", 0, 100, 15,
                (view, value) -> view.setText(getString(R.string.percent, value)), null, null);
    }

    private void showWipes(String key, int title, List<String> wipes, boolean[] defaults) {
        navigator.showMultiChoice(getString(title), getString(R.string.quick_flash_desc), getString(title), key, wipes, defaults,
                (view, checked) -> {
                    // The label lists the checked wipes in their order: the GApps defaults {false,
                    // true, true} give the cache and dalvik labels joined by ", ", and with none
                    // checked it shows the no_wipes text.
                    List<String> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            chosen.add(wipes.get(i));
                        }
                    }
                    view.setText(chosen.isEmpty() ? getString(R.string.no_wipes) : String.join(", ", chosen));
                }, null, null);
    }

    /**
     * The smallest zip of the category in MB; the categories take it at once.
     */
    private void showSize(String key, int title, int defaultValue) {
        // The range is 0 to 2048 MB. Each label update first resets FlashCategories and then inits
        // it again, so the categories are rebuilt with the new minimum.
        navigator.showSlider(getString(title), key, 0, 2048, defaultValue, (view, value) -> {
            view.setText(getString(R.string.size_mb, value));
            FlashCategories.getInstance().reset();
            FlashCategories.getInstance().init(this);
        }, null, null);
    }

    private void addBackupAndPrivacy() {
        navigator.addSection(getString(R.string.backup_and_privacy));
        showSwitch("backup_sanity_check", R.string.backup_sanity_check, true, checked -> { });
        showSwitch("collect_crash_data", R.string.collect_crash_data, true,
                checked -> FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(checked));
        showSwitch("collect_usage_data", R.string.collect_usage_data, true,
                checked -> FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(checked));
    }

    private void showSwitch(String key, int title, boolean defaultValue, Consumer<Boolean> onToggled) {
        // Every switch shows the enabled or disabled caption for its state and passes each new
        // state to onToggled.
        navigator.showSwitch(InfoItem.build(item -> {
            item.key = key;
            item.titleResId = title;
            item.defaultValue = defaultValue;
            item.checkedCaptionResId = R.string.enabled;
            item.uncheckedCaptionResId = R.string.disabled;
            item.onToggled = onToggled;
        }));
    }
}
