/*
 * Runs the startup checks that decide whether the manager opens, and otherwise hands a zip file
 * the activity was opened with to a flash or info screen. IntroViewModel keeps a four-slot status
 * list: slot 0 for root, 1 for storage, 2 for the file server and 3 preset from
 * CompatUtils.isSupported(). Checks run from runChecks through loadState, which reads storage
 * permission on the main thread and checks root on a background task. The activity observes the
 * view model's LiveData, shows a bottom sheet for a failed check, and opens MainActivity once
 * every slot is true.
 */
package com.beldeza.customrommanager.activities.intro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.rom.config.AppConfig;
import app.rom.config.TriState;
import app.server.FileServer;
import app.task.BackgroundTask;
import app.util.CompatUtils;
import app.util.RootShell;

import com.beldeza.customrommanager.activities.FlashQueueActivity;
import com.beldeza.customrommanager.activities.MainActivity;
import com.beldeza.customrommanager.activities.RecoveryActionActivity;
import com.beldeza.customrommanager.activities.ZipInfoActivity;
import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.components.appintro.AppIntroPrefs;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.dialog.BottomSheetDialog;
import com.beldeza.customrommanager.design.dialog.ChoiceDialog;
import com.beldeza.customrommanager.filemanager.UriPathResolver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Subclasses must implement onFirstStart. They can report steps through setStepState and reuse
 * getStoragePermissions.
 */
public abstract class IntroActivity extends BaseActivity {
    /**
     * Log tag for intro activity
     */
    protected final String logTag = "CRM_Intro";

    /**
     * For managing dialogs
     */
    private List<BottomSheetDialog> dialogs;

    /**
     * Intro view model
     */
    private IntroViewModel model;

    /**
     * The progress bar
     */
    private ProgressBar progressBar;

    /**
     * Configures whether to use data collection or not
     */
    private void configureDataCollection() {
        // Firebase Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("collect_crash_data", true));

        // Firebase analytics
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Both collection flags default to true when the preference has never been written.
        firebaseAnalytics.setAnalyticsCollectionEnabled(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("collect_usage_data", true));
    }

    /**
     * DEFAULT, which loadState posts first, matches neither branch, so resetting the state shows
     * no dialog. A denied root check's retry calls runChecks with no indices, so it does not
     * restart the file server.
     */
    private void onRootStatusChanged(TriState triState) {
        if (TriState.DISABLED.equals(triState))
            showStepDialog(R.string.root_access_not_available, R.string.root_access_desc, "root", this::runChecks, 0);
        else if (TriState.ENABLED.equals(triState))
            model.setPermissionResult(0, true);
    }

    /**
     * An ENABLED status marks slot 1 done, and DISABLED shows a sheet whose retry re-requests the
     * permission.
     */
    private void onStorageStatusChanged(TriState triState) {
        if (TriState.DISABLED.equals(triState))
            showStoragePermissionDialog();
        else if (TriState.ENABLED.equals(triState))
            model.setPermissionResult(1, true);
    }

    /**
     * OK dismisses a step without granting it, but still counts it as passed.
     */
    private void onDialogOkClicked(int forWhich, View view) {
        model.setPermissionResult(forWhich, true);
    }

    /**
     * For starting the intro activity
     */
    public abstract void onFirstStart();

    /**
     * @return the storage permissions required for CRM
     */
    public String[] getStoragePermissions() {
        // Returns a fresh array on each call, with READ first and WRITE second.
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * Called when the step statuses change; launches the main activity once all steps are done.
     */
    public void onPermissionsChecked(List<Boolean> statuses) {
        // The AND loop makes an empty list count as passed, so null is the only input that stops
        // it. For example, [true, true, true, false] keeps the splash open.
        if (statuses == null)
            return;

        boolean allOkay = true;
        for (boolean status : statuses) {
            allOkay &= status;
        }

        // Done with all checks, now do remaining stuff
        if (allOkay) {
            // Intro loading complete, launch main activity
            startActivity(new Intent(this, MainActivity.class));
            // Finishing takes the splash off the back stack, so Back from MainActivity does not
            // come here.
            finish();
        }
    }

    /**
     * Requests the storage permissions
     */
    private void requestStoragePermissions() {
        // Request code 83 must match the case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 83);
    }

    private void openZipFile(String path, View view, int choice) {
        // Choice 0 is the first entry, "select for flash", which goes to one of the two queue
        // screens picked by the V2 flag. Any other choice opens ZipInfoActivity.
        Intent opIntent = new Intent(this, choice == 0 ? (AppConfig.useInstallationQueueV2 ? RecoveryActionActivity.class : FlashQueueActivity.class)
                : ZipInfoActivity.class);
        // Forwards the incoming intent's MIME type and action with a file URI built from the
        // resolved path.
        opIntent.setDataAndType(Uri.fromFile(new File(path)), getIntent().getType());
        opIntent.setAction(getIntent().getAction());
        startActivity(opIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 420 fails, the activity closes. When it succeeds, both root and storage are
        // checked again, and index 0 restarts the file server.
        if (requestCode == 420) {
            if (resultCode != RESULT_OK)
                finish();
            else
                // Re-run checks for root and storage
                runChecks(0, 1);
        }
    }

    /**
     * Tries to run the intro setup
     */
    private void runChecks(int... which) {
        // Set progress bar color
        if (progressBar.getIndeterminateDrawable() != null)
            progressBar.getIndeterminateDrawable().setColorFilter(ThemeManager.getInstance().isLightTheme(this) ? Color.BLACK : Color.WHITE,
                    PorterDuff.Mode.SRC_IN);

        // Closes the sheets from the previous round, so that failing again does not stack sheets
        // on top of each other.
        for (BottomSheetDialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }

        dialogs.clear();

        // Each index in the array is passed on. Only 0 has an effect in applyRootCheck, where it
        // starts the file server.
        if (model != null)
            model.loadState(this, which);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(ThemeManager.getInstance().getThemeStyle(this));
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progressBar);

        // The view model survives configuration changes, so the status list and cached root values
        // outlast a rotation.
        model = new ViewModelProvider(this).get(IntroViewModel.class);

        // The observers are registered before any check runs. Because LiveData replays its latest
        // value, onPermissionsChecked receives the initial list once the activity starts.
        model.rootStatus.observe(this, this::onRootStatusChanged);
        model.storageStatus.observe(this, this::onStorageStatusChanged);
        model.permissionResults.observe(this, this::onPermissionsChecked);

        // When the activity is opened with a resolvable zip, it skips the checks, the
        // data-collection setup and the dialogs list, and only offers the zip choices.
        if (getIntent().getData() != null) {
            String path = UriPathResolver.resolvePath(this, getIntent().getData());
            if (path != null) {
                // Choosing flash opens the queue this setting picks
                AppConfig.useInstallationQueueV2 = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_use_installation_queue_v2", false);
                showZipOptionsDialog(path);
                return;
            }
        }

        // The Firebase flags are applied on each normal start, before any check.
        configureDataCollection();

        // The list must exist before runChecks or showStepDialog run, because both touch it.
        dialogs = new ArrayList<>();

        // Start intro if in first start
        if (AppIntroPrefs.getFlag(this, "firstStart"))
            onFirstStart();
        else
            runChecks(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the first grant result, READ_EXTERNAL_STORAGE, is checked. On a grant,
            // runChecks(0) reloads the state, and the ENABLED storage status then sets slot 1.
            case 83:
                // Storage permission check result
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted. Carry out rest of the checks
                    // Move to next step
                    runChecks(0);
                } else {
                    // Permission denied. Ask again
                    showStoragePermissionDialog();
                }
                break;
        }
    }

    /**
     * Called to set the acceptance state
     */
    public void setStepState(int forWhich, boolean status) {
        // The status can be false, so a subclass can also reset a step. forWhich must lie between
        // 0 and 3.
        if (model != null)
            model.setPermissionResult(forWhich, status);
    }

    private void showStepDialog(int title, int desc, String warningTag, RetryCallback callback, int forWhich) {
        // A dark app theme gets the light sheet style, and a light theme gets the dark one.
        int styleId = CompatUtils.supportsLightTheme() && !ThemeManager.getInstance().isLightTheme(this) ? R.style.BottomSheetDialogLight : R.style.BottomSheetDialogDark;

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, styleId);
        bottomSheetDialog.setTitle(title);
        bottomSheetDialog.setMessage(desc);
        // forWhich is captured, so OK always marks the slot this sheet was built for.
        bottomSheetDialog.setPositiveButton(android.R.string.ok, view -> onDialogOkClicked(forWhich, view));
        bottomSheetDialog.setDoNotShowAgain(true, warningTag);
        // The negative button is labelled retry and runs the caller's callback instead of
        // dismissing the sheet.
        bottomSheetDialog.setNegativeButton(R.string.retry, view -> callback.retry());
        bottomSheetDialog.setCancelable(false);

        // The sheet is tracked before it is shown, so runChecks can dismiss it later. When show()
        // returns false, for example after "do not show again", the step passes right away.
        dialogs.add(bottomSheetDialog);

        // The dialog was not shown, so the step counts as done
        if (!bottomSheetDialog.show())
            model.setPermissionResult(forWhich, true);
    }

    private void showStoragePermissionDialog() {
        // The retry re-requests permissions instead of re-running all checks, and the result then
        // arrives in onRequestPermissionsResult.
        showStepDialog(R.string.storage_permissions_not_available, R.string.intro_perms_desc, "storage", this::requestStoragePermissions, 1);
    }

    /**
     * Shows bottom sheet zip options dialog
     */
    private void showZipOptionsDialog(String path) {
        ChoiceDialog choiceDialog = new ChoiceDialog(this, R.style.BottomSheetDialogDark);
        choiceDialog.setTitle(R.string.opening_zip_title);
        choiceDialog.setMessage(getString(R.string.opening_zip_desc, path));
        // The labels and icons are parallel lists, so position 0 (flash) and position 1 (view)
        // line up with the choice index in openZipFile.
        choiceDialog.setChoices(Arrays.asList(getString(R.string.select_for_flash),
                getString(R.string.view)), Arrays.asList(
                R.drawable.ic_select,
                R.drawable.ic_file
        ), (v, choice) -> openZipFile(path, v, choice));
        choiceDialog.setCancelable(false);
        choiceDialog.show();
    }

    /**
     * Intro view model
     */
    public static class IntroViewModel extends ViewModel {
        /**
         * The cached root access value
         */
        private boolean rootAccessGranted;

        /**
         * Whether a root check result has been cached
         */
        private boolean rootCheckCached;

        /**
         * The root status
         */
        final MutableLiveData<TriState> rootStatus = new MutableLiveData<>();

        /**
         * The storage status
         */
        final MutableLiveData<TriState> storageStatus = new MutableLiveData<>();

        /**
         * The intro statuses
         */
        final MutableLiveData<List<Boolean>> permissionResults = new MutableLiveData<>();

        /**
         * The list is fixed at size 4, so set works but resizing does not. Slot 3 starts as
         * CompatUtils.isSupported() and stays that way unless a subclass changes it through
         * setStepState.
         */
        public IntroViewModel() {
            permissionResults.setValue(Arrays.asList(
                    false,
                    false,
                    false,
                    CompatUtils.isSupported()
            ));
        }

        /**
         * Does the root check and starts the file server
         */
        private void applyRootCheck(int[] which, Context context) {
            boolean root;

            // A cached true result short-circuits the || operator and skips RootShell.checkRoot().
            // A cached false result, or no cache, runs the shell check.
            if (!rootCheckCached) {
                root = RootShell.checkRoot();
            } else {
                root = rootAccessGranted || RootShell.checkRoot();
            }

            // This runs on a background thread, so the value has to be posted rather than set.
            rootStatus.postValue(TriState.of(root));

            // Take care of File server activity
            for (int i : which) {
                // Each 0 in which starts and loads the server once and marks slot 2 done, so a
                // duplicate 0 would start it twice.
                if (i == 0) {
                    FileServer fileServer = FileServer.getInstance();
                    fileServer.start();
                    fileServer.loadFiles(context);

                    // Preferences are written only on the first check or when the result differs
                    // from the cache. For example, cached false followed by a live true writes
                    // both keys, while cached true leaves them untouched.
                    setPermissionResult(2, true);
                }
            }

            // Publish static val
            AppConfig.rootAccess = root;

            // Cache the result
            if (!rootCheckCached || root != rootAccessGranted)
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putBoolean("pref_root_access_val", AppConfig.rootAccess)
                        .putBoolean("pref_root_access_check", true).apply();
        }

        /**
         * Loads the component state from context
         */
        public void loadState(Context context, int... which) {
            // Both statuses are reset to DEFAULT so that the later set or post counts as a fresh
            // change.
            rootStatus.setValue(TriState.DEFAULT);
            storageStatus.setValue(TriState.DEFAULT);

            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
            // The cache is reread on each load, so applyRootCheck compares against the latest
            // stored result.
            rootCheckCached = preference.getBoolean("pref_root_access_check", false);
            rootAccessGranted = preference.getBoolean("pref_root_access_val", false);

            // Before Android M, permissions are granted at install, so storage counts as enabled
            // without a check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                storageStatus.setValue(TriState.of(ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED));
            else
                storageStatus.setValue(TriState.ENABLED);

            // Run the root check in background
            BackgroundTask.runInBackground(() -> applyRootCheck(which, context));
        }

        /**
         * Sets the result of a permission check into the global list
         *
         * @param forWhich the check for which we have the result
         * @param granted  the result
         */
        public void setPermissionResult(int forWhich, boolean granted) {
            // This is called from both the main thread and the root-check thread. It edits the
            // shared list in place and then posts it.
            List<Boolean> booleanList = permissionResults.getValue();
            Objects.requireNonNull(booleanList);
            booleanList.set(forWhich, granted);
            // postValue delivers on the main thread. When several posts come before delivery, only
            // the last one is dispatched, but it is the same list with every edit already applied.
            permissionResults.postValue(booleanList);
        }
    }

    /**
     * Interface for handling retry calls
     */
    private interface RetryCallback {
        void retry();
    }
}
