/*
 * Home screen that wires its views, the bottom sheet menu, the search box and the update check in
 * onCreate, then acts on static flags in AppConfig each time it resumes. Every refresh goes
 * through refreshData, which resets the queue, reloads files through FileServer on an io thread,
 * and stops the spinner in onRefreshFinished. The menu ids built in setupMenu come back through
 * onMenuItemSelected to the open helpers. Several of those helpers pick between two activities
 * from AppConfig.useInstallationQueueV2, so that flag must be loaded before any of them runs.
 * Update state comes from an AppUpdateManager both at creation and at each resume.
 */
package com.beldeza.customrommanager.activities;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.SearchAdapter;
import app.prefs.menu.MenuItems;
import app.rom.config.AppConfig;
import app.core.manager.EventBus;
import app.manager.QueueManager;
import app.rom.core.data.store.RestoreCacheStore;
import app.server.FileServer;
import app.server.OfficialZipServer;
import app.core.server.RefreshNotifier;
import app.task.BackgroundTask;
import app.labels.band.AdaptiveLabelBand;
import app.system.RebootHelper;
import app.system.ResourceCleaner;
import app.util.CompatUtils;
import app.util.IntentUtils;
import app.util.PrefsCleaner;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeHelper;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.widgets.InfoFragment;
import com.beldeza.customrommanager.design.widgets.OrganiserFragment;
import com.beldeza.customrommanager.design.widgets.SuggestionsFragment;
import com.beldeza.customrommanager.design.dialog.BottomSheetDialog;
import com.beldeza.customrommanager.design.dialogs.ThemedBottomSheet;
import com.beldeza.customrommanager.design.menu.BottomMenu;
import com.beldeza.customrommanager.design.menu.MenuListener;
import com.beldeza.customrommanager.design.menu.items.MenuEntry;
import com.beldeza.customrommanager.design.menu.items.MenuGroup;
import com.beldeza.widgets.ktx.dialog.ListDialog;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

/**
 * Home screen: dashboard fragments, bottom sheet menu, search and app update prompts. Bottom menu
 * selections arrive through onMenuItemSelected.
 */
public class MainActivity extends BaseActivity implements MenuListener, InstallStateUpdatedListener {
    /**
     * Assigned in setupSwipeRefresh; loadData and onRefreshFinished both use it, so any refresh
     * must come after initViews.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until the bottom bar's navigation is first tapped; each tap replaces it with a new
     * sheet, and the header handlers dismiss whichever one is current.
     */
    private ThemedBottomSheet bottomSheet;

    /**
     * Built once per activity in setupMenu and reused for every sheet, with createView called on
     * it each time a sheet opens.
     */
    private BottomMenu bottomSheetMenu;

    /**
     * Assigned in initViews; its adapter is attached only later, when onSearchReady runs after the
     * background registration.
     */
    private AppCompatAutoCompleteTextView searchText;
    /**
     * Set by the first back press and cleared by resetBackPressed; a second press while it is set
     * leaves the activity.
     */
    private boolean backPressedOnce = false;

    // App update listeners
    private AppUpdateManager updateManager;
    /**
     * Request code handed to startUpdateFlowForResult, so a result for the update flow comes back
     * carrying this value.
     */
    private final int updateRequestCode = 47;

    /**
     * Order matters: initialize assigns searchText and loads the queue preference before
     * handleShortcutIntent, which may call openBackup and read that preference, and before
     * runStartupTasks, whose completion sets the search adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        // The theme is applied before super.onCreate and setContentView, the same order as the
        // other activities.
        applyTheme();

        super.onCreate(savedInstance);
        setContentView(R.layout.activity_main);

        // Reset intro_page shown status
        AppConfig.introShown = false;

        initialize(savedInstance);

        // If user arrived via shortcuts, handle
        handleShortcutIntent();

        runStartupTasks();

        // The literal is the minor passed to showEarlyBetaDialog. Changing it gives a new
        // show-once key, so a user who already saw the dialog would see it again.
        showEarlyBetaDialog("6.5");
    }

    private void initialize(Bundle savedInstance) {
        // initViews runs before setupMenu; the menu is only built here and shown later, when the
        // navigation icon is tapped.
        initViews(savedInstance);
        setupMenu();
        // The notifier's listener calls the same refreshData as the swipe gesture, so a refresh
        // started elsewhere also resets the queue and shows the spinner.
        RefreshNotifier.getInstance().setRefreshListener(() -> refreshData());
        // Starts the first update check; its answer arrives later through the success listener in
        // startUpdateFlow.
        registerInstallListener();

        // Loaded last in initialize, but still before handleShortcutIntent, which may open backup
        // and read the value.
        loadInstallationQueuePref();
    }

    private void initViews(Bundle savedInstance) {
        // The FAB reads the queue preference when tapped, not when set up, so a later change of
        // AppConfig.useInstallationQueueV2 is picked up.
        setupFab();
        setupToolbar();
        setupSwipeRefresh();
        searchText = findViewById(R.id.search_text);

        if (!isFinishing() || !isDestroyed()) {
            // Used to not populate dashboard if a restart was done by configuration change
            populateDashboard(savedInstance == null);
        }

        // Set title
        setTitle(R.string.home);

        // The root error view is only ever hidden here; without root access it keeps the
        // visibility the layout gives it.
        if (AppConfig.rootAccess) {
            findViewById(R.id.rootError).setVisibility(View.GONE);
        }
    }

    /* Runs miscellaneous startup tasks */
    private void runStartupTasks() {
        // Only the background registration runs at startup; the search adapter comes from its
        // consumer.
        runBackgroundTasks();
    }

    /* Refreshes data */
    private void refreshData() {
        // Every refresh path, whether swipe, notifier, full scan, onResume flag or restart, comes
        // through here, so each one resets the queue before reloading.
        QueueManager.getInstance().reset();
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.troubleshoot_menu) {
            openTroubleshoot();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The MenuEntry ids here are the values onMenuItemSelected switches on. Changing one needs the
     * matching branch changed too.
     */
    private void setupMenu() {
        // A new menu instance is built on each onCreate, including the one after restartActivity,
        // so ids and groups are rebuilt every time.
        bottomSheetMenu = BottomMenu.newInstance();
        bottomSheetMenu.setListener(this);
        bottomSheetMenu.setHeaderEnabled(true);
        // The header handler runs when createView binds the header, wiring the about and rate
        // buttons each time a sheet is made.
        bottomSheetMenu.setOnHeaderBound(view -> setupBottomSheetHeader(view));

        // Both variants share id 20. Beta upgrades get id 15 in the second slot, other installs
        // get id 17.
        MenuGroup others = CompatUtils.isUpgradedFromBeta() ?
                new MenuGroup(R.string.others_options,
                        new MenuEntry(R.drawable.ic_pages, R.string.facebook_page, 20),
                        new MenuEntry(R.drawable.ic_trending_up, R.string.upgraded_from_beta_title, 15)
                ) : new MenuGroup(R.string.others_options,
                        new MenuEntry(R.drawable.ic_pages, R.string.facebook_page, 20),
                        new MenuEntry(R.drawable.ic_payment, R.string.shop_title, 17)
                );

        // Groups appear in the order given, and the others group chosen above is always last.
        bottomSheetMenu.addGroups(
                new MenuGroup(R.string.zips,
                        new MenuEntry(R.drawable.ic_star, R.string.popular_section, 2),
                        new MenuEntry(R.drawable.ic_list, R.string.zip_categories, 21),
                        new MenuEntry(R.drawable.ic_browse, R.string.installable_zip_files, 19)
                ),
                new MenuGroup(R.string.scan,
                        new MenuEntry(R.drawable.ic_replay, R.string.full_scan, 12)
                ),
                new MenuGroup(R.string.title_activity_backup_restore,
                        new MenuEntry(R.drawable.ic_history, R.string.backup, 7),
                        new MenuEntry(R.drawable.ic_backup, R.string.restore, 23)
                ),
                new MenuGroup(R.string.app,
                        new MenuEntry(R.drawable.ic_folder, R.string.folder_scanner, 10),
                        new MenuEntry(R.drawable.ic_report_problem, R.string.troubleshoot, 11),
                        new MenuEntry(R.drawable.ic_settings, R.string.settings, 3)
                ),
                new MenuGroup(R.string.misc,
                        new MenuEntry(R.drawable.stats, R.string.statistics, 4),
                        new MenuEntry(R.drawable.ic_history, R.string.title_activity_recent_installation, 5),
                        new MenuEntry(R.drawable.ic_reboot, R.string.reboot_menu, 14),
                        new MenuEntry(R.drawable.ic_merge_type, R.string.zip_organiser, 16)
                ),
                others
        );
    }

    private void setupFab() {
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(this::openFlashQueue);
    }

    private void setupSwipeRefresh() {
        // Both the pull gesture and loadData drive this one layout, whose spinner loadData turns
        // on.
        swipeRefreshLayout = findViewById(R.id.activity_main_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(
                () -> refreshData()
        );

        // Colors are read from the theme manager once, at setup.
        swipeRefreshLayout.setColorSchemeResources(ThemeManager.getInstance().getRefreshColors());
    }

    /**
     * The spinner is turned on here and turned off only in onRefreshFinished. The disposable goes
     * to getDisposables() instead of being dropped.
     */
    private void loadData() {
        swipeRefreshLayout.setRefreshing(true);

        // reloadFiles runs on an io thread; its true is delivered on the main thread to
        // onRefreshFinished, which ignores the value.
        Disposable disposable = Observable.fromCallable(this::reloadFiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshFinished);

        getDisposables().add(disposable);
    }

    private boolean reloadFiles() {
        // The application context is passed rather than the activity, and the method always
        // returns true so fromCallable has a value to emit.
        FileServer.getInstance().loadFiles(getApplicationContext());
        return true;
    }

    /**
     * Defaults to false when the preference was never stored. openFlashQueue, openBackup and
     * openRestore pick their target activity from this value.
     */
    private void loadInstallationQueuePref() {
        AppConfig.useInstallationQueueV2 = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_use_installation_queue_v2", false);
    }

    /**
     * Guards against a result that lands after finish(), for example the refreshData call in
     * restartActivity.
     */
    private void onRefreshFinished(Object noVal) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        swipeRefreshLayout.setRefreshing(false);

        // No need for recreating dashboard fragments here
        populateDashboard(false);
    }

    private void registerInstallListener() {
        // The manager is stored in the field, and both startUpdateFlow and completeUpdate use
        // whichever manager that field holds when they run.
        updateManager = AppUpdateManagerFactory.create(this);
        updateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> startUpdateFlow(appUpdateInfo));
    }

    /**
     * Starts the flow only when both checks on appUpdateInfo pass. A SendIntentException is
     * swallowed and no update flow starts.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2) {
            if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                try {
                    // The flow is started against this activity with updateRequestCode. Any
                    // exception from it ends the attempt without retry until the next onCreate.
                    updateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            0,
                            this,
                            updateRequestCode
                    );
                } catch (IntentSender.SendIntentException exception) {
                    // Updates API error
                }

            }
        }
    }

    /**
     * Called from every onResume, so a pending downloaded update prompts again each time the
     * activity returns.
     */
    private void registerUpdateStatusListener() {
        // Each call replaces updateManager with a new instance, so after a resume completeUpdate
        // acts through the manager created on that resume.
        updateManager = AppUpdateManagerFactory.create(this);
        updateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateResult -> onDownloadedUpdate(appUpdateResult));
    }

    private void onDownloadedUpdate(AppUpdateInfo updateResult) {
        if (updateResult.installStatus() == 11) {
            showUpdateDownloadedDialog();
        }
    }

    /**
     * Shows the same dialog as onDownloadedUpdate when the state value is 11.
     */
    @Override
    public void onStateUpdate(InstallState updateResult) {
        if (updateResult.installStatus() == 11) {
            showUpdateDownloadedDialog();
        }
    }

    private void showUpdateDownloadedDialog() {
        // Cancel only closes the dialog; the check in registerUpdateStatusListener runs again on
        // the next resume and can show it again.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setTitle(R.string.update_downloaded_title);
        bottomSheetDialog.setMessage(R.string.update_downloaded_msg);
        bottomSheetDialog.setPositiveButton(android.R.string.ok, v -> completeUpdate(v));
        bottomSheetDialog.setNegativeButton(android.R.string.cancel, v -> {
            // Do nothing
        });
        bottomSheetDialog.show();
    }

    private void completeUpdate(View v) {
        // Uses the field rather than a captured manager, so it acts through the latest one
        // registerUpdateStatusListener stored.
        updateManager.completeUpdate();
    }

    /**
     * The show-once key is built from minor, so "6.5" becomes "6.5_early_beta". Returns at once on
     * builds that are not early beta.
     */
    private void showEarlyBetaDialog(String minor) {
        if (!CompatUtils.isEarlyBetaBuild()) {
            return;
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // Every build that passes the same minor shares one show-once key; for example "6.5"
        // always maps to "6.5_early_beta".
        bottomSheetDialog.setShowOnce(
                true, minor.concat("_early_beta")
        );
        // Not cancelable, so it closes only through its OK button or the get-stable button, which
        // opens the store.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setTitle(R.string.early_beta_title);
        bottomSheetDialog.setMessage(R.string.early_beta_msg);
        bottomSheetDialog.setPositiveButton(android.R.string.ok, null);
        bottomSheetDialog.setNegativeButton(R.string.get_stable, v -> onGetStableClicked(v));
        bottomSheetDialog.show();
    }

    private void onGetStableClicked(View v) {
        openPlayStore();
    }

    private void openFacebookPost() {
        // The first URI is tried and the https address is the fallback passed to
        // openUrlOrFallback.
        IntentUtils.openUrlOrFallback(
                this,
                "fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage/posts/100000000000001",
                "https://www.facebook.com/ExamplePage/posts/100000000000001"
        );
    }

    private void openFacebookPage() {
        // Same pattern as openFacebookPost: an app URI first, with the https page as the fallback.
        IntentUtils.openUrlOrFallback(
                this,
                "fb://page/100000000000000",
                "https://www.facebook.com/ExamplePage"
        );
    }

    private void openPlayStore() {
        // The same store link AboutAppActivity builds from the package name; the flags are passed
        // along with it to openUrlWithFlags.
        String uri = "market://details?id=" + getPackageName();
        IntentUtils.openUrlWithFlags(
                this, uri, Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        );
    }

    private void openPopularSection() {
        startActivity(new Intent(this, PopularSectionActivity.class));
    }

    private void openPopularCategories() {
        // Popular section and popular categories open the same activity; only the "categoryView"
        // extra set to true tells them apart.
        Intent intent = new Intent(this, PopularSectionActivity.class);
        intent.putExtra("categoryView", true);
        startActivity(intent);
    }

    private void openZipCategories() {
        // ZipListActivity receives the same "categoryView" extra, so this entry opens its category
        // view rather than a plain list.
        Intent intent = new Intent(this, ZipListActivity.class);
        intent.putExtra("categoryView", true);
        startActivity(intent);
    }

    /**
     * A second press within 2000 ms leaves the activity. The first press only shows a toast and
     * arms the flag.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            // Example: presses at 0 ms and 1500 ms leave the activity. Presses at 0 ms and 2500 ms
            // show the toast twice, because the flag was cleared at 2000 ms.
            Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();

            // Reset back in 2s
            new Handler().postDelayed(this::resetBackPressed, 2000);
        }
    }

    /**
     * Runs 2000 ms after the first press and clears the flag, so the next press starts the count
     * again.
     */
    private void resetBackPressed() {
        backPressedOnce = false;
    }

    private void openFlashQueue(View v) {
        startActivity(new Intent(this, AppConfig.useInstallationQueueV2 ? RecoveryActionActivity.class : FlashQueueActivity.class));
    }

    private void openRecentInstallations() {
        startActivity(new Intent(this, RecentInstallationActivity.class));
    }

    private void openStatistics() {
        startActivity(new Intent(this, StatisticsActivity.class));
    }

    private void openBackup() {
        // With the second queue off, backup and restore both open BackupRestoreActivity; only with
        // it on do they open separate screens.
        startActivity(new Intent(this, AppConfig.useInstallationQueueV2 ? BackupActivity.class : BackupRestoreActivity.class));
    }

    private void openRestore() {
        startActivity(new Intent(this, AppConfig.useInstallationQueueV2 ? RestoreActivity.class : BackupRestoreActivity.class));
    }

    private void openPreferences() {
        startActivity(new Intent(this, PreferenceActivity.class));
    }

    private void openAbout() {
        startActivity(new Intent(this, AboutAppActivity.class));
    }

    private void openTroubleshoot() {
        startActivity(new Intent(this, TroubleshootActivity.class));
    }

    private void openFileScanConfigure() {
        startActivity(new Intent(this, FileScanConfigureActivity.class));
    }

    private void setupToolbar() {
        // System bars are tinted and the navigation icon set before the bottom bar becomes the
        // support action bar.
        tintSystemBars();

        setNavigationIcon(R.drawable.ic_home);

        BottomAppBar toolbar = findViewById(R.id.bottom_app_bar);
        setSupportActionBar(toolbar);
        // Tapping the bottom bar's navigation icon is the only path in this class that opens the
        // menu sheet.
        toolbar.setNavigationOnClickListener(this::showBottomSheet);
    }

    private void setupBottomSheetHeader(View view) {
        TextView headerSubtitle = view.findViewById(R.id.header_subtitle);
        headerSubtitle.setText("v" + "6.6.1.10-pro-stable-minAPI21".split("-")[0]);

        view.findViewById(R.id.header_about).setOnClickListener(view1 -> onAboutClicked(view1));
        view.findViewById(R.id.header_rate).setOnClickListener(view1 -> onRateClicked(view1));
    }

    private void onAboutClicked(View view) {
        // The target screen is started first, then the current sheet is dismissed.
        openAbout();
        bottomSheet.dismiss();
    }

    private void onRateClicked(View view) {
        openPlayStore();
        bottomSheet.dismiss();
    }

    private void showFullScanDialog() {
        // Cancel only closes the dialog; the cache is cleared and the refresh started only on OK.
        new BottomSheetDialog(this)
                .setTitle(R.string.perform_full_scan)
                .setMessage(getString(R.string.perform_full_scan_desc))
                .setPositiveButton(android.R.string.ok, view -> onFullScanConfirmed(view))
                .setNegativeButton(android.R.string.cancel, action -> {
                    // Do nothing
                }).show();
    }

    /**
     * The cache is cleared before the reload so the refresh starts from an empty zipCache.
     */
    private void onFullScanConfirmed(View view) {
        clearZipCache();
        refreshData();
    }

    /**
     * Clears the path columns first, then drops pathDefault from the same zipCache table.
     */
    private void clearZipCache() {
        RestoreCacheStore.getInstance().withContext(getApplicationContext())
                .table("zipCache")
                .columns(new String[] {"pathDefault", "path"})
                .clear();

        RestoreCacheStore.getInstance().withContext(getApplicationContext())
                .table("zipCache")
                .column("pathDefault")
                .drop();
    }

    /**
     * bottomSheet is assigned before createView, so the header handlers bound during createView
     * can dismiss it without a null check.
     */
    private void showBottomSheet(View view) {
        // The sheet's style follows the dark or light theme at the moment of each tap.
        bottomSheet = new ThemedBottomSheet(
                this,
                ThemeManager.getInstance().isDarkTheme(this)
                        ? R.style.BottomSheetDialogDark
                        : R.style.BottomSheetDialogLight
        );

        // A new menu view is created for every sheet from the shared bottomSheetMenu, which binds
        // the header again.
        bottomSheet.setContentView(
                bottomSheetMenu.createView(this)
        );

        bottomSheet.show();
    }

    private void showRebootMenu() {
        ListDialog listDialog = new ListDialog(this);
        listDialog.setShowAnimation(true);
        listDialog.setAnimationRes(R.raw.reboot);
        listDialog.setTitleRes(R.string.reboot_menu);
        listDialog.setDialogTheme(ThemeHelper.getDialogTheme(this));
        // Items show in the order system, recovery, bootloader, each calling RebootHelper.reboot
        // with the value written beside it.
        listDialog.setItems(Arrays.asList(
                new ListDialog.Item(R.string.system, "", R.drawable.ic_phone_android, () -> {
                    RebootHelper.reboot(1);
                    return null;
                }),
                new ListDialog.Item(R.string.reboot_to_recovery, "", R.drawable.ic_adb, () -> {
                    RebootHelper.reboot(2);
                    return null;
                }),
                new ListDialog.Item(R.string.reboot_bootloader, "", R.drawable.ic_developer_board, () -> {
                    RebootHelper.reboot(0);
                    return null;
                })
        ));
        listDialog.show();
    }

    private void openZipOrganiser() {
        startActivity(new Intent(this, ZipOrganiserSetupActivity.class));
    }

    private void setupSearchAdapter() {
        // Called only from onSearchReady, after initViews has assigned searchText; MenuItems is
        // built before the adapter is made.
        MenuItems.getInstance().build(this);
        SearchAdapter searchAdapter = new SearchAdapter(this, R.layout.search_item);
        searchText.setAdapter(searchAdapter);
    }

    /**
     * Ids must match the MenuEntry ids given in setupMenu. Any other id only closes the sheet.
     * bottomSheet stays null until showBottomSheet runs once, hence the check.
     */
    @Override
    public void onMenuItemSelected(int id) {
        // Example: the restore entry sends 23 and reaches openRestore; the entry with id 15, shown
        // only on beta upgrades, reaches openFacebookPost.
        if (id == 2) {
            openPopularSection();
        } else if (id == 3) {
            openPreferences();
        } else if (id == 4) {
            openStatistics();
        } else if (id == 5) {
            openRecentInstallations();
        } else if (id == 7) {
            openBackup();
        } else if (id == 23) {
            openRestore();
        } else if (id == 10) {
            openFileScanConfigure();
        } else if (id == 11) {
            openTroubleshoot();
        } else if (id == 12) {
            showFullScanDialog();
        } else if (id == 14) {
            showRebootMenu();
        } else if (id == 16) {
            openZipOrganiser();
        } else if (id == 15) {
            openFacebookPost();
        } else if (id == 19) {
            openZipCategories();
        } else if (id == 20) {
            openFacebookPage();
        } else if (id == 21) {
            openPopularCategories();
        }

        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    /**
     * Runs in the background task. The returned value only satisfies doInBackground and is not
     * used by onSearchReady.
     */
    private Object registerListeners() {
        // Register eventbus subscribers
        EventBus.getInstance().register(this);

        // Register band subscribers
        AdaptiveLabelBand.getInstance().register(this);

        // Dummy
        return true;
    }

    /* Runs background tasks */
    private void runBackgroundTasks() {
        // The callable registers this activity with both buses, and only when it returns does the
        // consumer set up search.
        BackgroundTask.builder().setActivity(this)
                .setCallable(this::registerListeners)
                .setConsumer(this::onSearchReady)
                .execute();
    }

    /**
     * Runs only after registerListeners completes, so the search adapter is set after both
     * registrations.
     */
    private void onSearchReady(Object noVal) {
        setupSearchAdapter();
    }

    /**
     * A null or empty action skips all shortcut handling. The actions are distinct, so at most one
     * branch sets shortcutId.
     */
    private void handleShortcutIntent() {
        // Example: the action "android.intent.action.VIEW.ZIP_FILES" opens the zip categories and
        // reports "viewZipFiles"; a launcher action matches none of the three and nothing is
        // reported.
        if (getIntent().getAction() != null && !getIntent().getAction().isEmpty()) {
            String shortcutId = null;
            if (getIntent().getAction().equals("android.intent.action.VIEW.POPULAR_SECTION")) {
                openPopularSection();
                shortcutId = "viewPopularSection";
            }
            if (getIntent().getAction().equals("android.intent.action.VIEW.ZIP_FILES")) {
                openZipCategories();
                shortcutId = "viewZipFiles";
            }
            if (getIntent().getAction().equals("android.intent.action.VIEW.BACKUP_RESTORE")) {
                openBackup();
                shortcutId = "viewBackupRestore";
            }

            // ShortcutManager exists only from API 25 (N_MR1), so usage is reported only there,
            // and only when a known shortcut matched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                return;
            }

            if (shortcutId == null) {
                return;
            }

            // getSystemService can return null here, so usage is reported only when a manager is
            // returned.
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                shortcutManager.reportShortcutUsed(shortcutId);
            }
        }
    }

    /**
     * The restart branch returns before the other flags are read. They are static on AppConfig and
     * stay set, so the next onResume handles them. The zip cache is cleared before the refresh, in
     * the same order as onFullScanConfirmed.
     */
    @Override
    public void onResume() {
        // Flags are handled in the order restart, cache, refresh, dashboard. With both cache and
        // refresh set, the reload starts after the cache is cleared.
        super.onResume();

        // Restart activity if requested
        if (AppConfig.restartPending) {
            // Cleared before restartActivity, so the new instance's onResume does not restart
            // again.
            AppConfig.restartPending = false;
            restartActivity();
            return;
        }

        if (AppConfig.zipCacheDirty) {
            clearZipCache();
            AppConfig.zipCacheDirty = false;
        }

        if (AppConfig.needsRefresh) {
            refreshData();
            // Cleared once refreshData has started the load; the load itself finishes later in
            // onRefreshFinished.
            AppConfig.needsRefresh = false;
        }

        if (AppConfig.dashboardDirty) {
            AppConfig.dashboardDirty = false;
            populateDashboard(false);
        }

        // Skipped on the restart path, which returns early; the new instance registers in its own
        // onResume.
        registerUpdateStatusListener();
    }

    /**
     * Reuses the launch intent, so a relaunch keeps the original action and handleShortcutIntent
     * runs again in the new instance. refreshData still runs on this finishing instance;
     * onRefreshFinished returns early for it, so only the queue reset takes effect.
     */
    private void restartActivity() {
        Intent i = getIntent();
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        FileServer.getInstance().markForDestroy();
        finish();
        // This instance is finished before the new one is started, and the fade transition applies
        // to that switch.
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        refreshData();
    }

    /**
     * Runs on every destroy, including the finish() in restartActivity, which marks FileServer so
     * that this stop of the old instance is skipped and the new one keeps the files.
     */
    @Override
    public void onDestroy() {
        // The servers are stopped after super.onDestroy, then the resource and preference cleanup
        // runs with this activity as context.
        super.onDestroy();
        // Stopping the server
        FileServer.getInstance().stopServer();

        OfficialZipServer.getInstance().stopServer();

        ResourceCleaner.clean();
        PrefsCleaner.clearPrefs(this);

    }

    /**
     * Only a true argument rebuilds the dashboard. The container is emptied first so a rebuild
     * does not stack fragments. False leaves the current fragments in place.
     */
    private void populateDashboard(boolean createFragment) {
        if (createFragment) {
            ((LinearLayout) findViewById(R.id.dashboard)).removeAllViews();

            // Fragments are added in the order suggestions, info, organiser, and show in that
            // order in the dashboard.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.dashboard, new SuggestionsFragment());
            transaction.add(R.id.dashboard, new InfoFragment());
            // OrganiserFragment is added only while AppConfig.rootAccess is set.
            if (AppConfig.rootAccess) {
                transaction.add(R.id.dashboard, new OrganiserFragment());
            }
            // commit schedules the transaction, so the fragments attach after this method has
            // returned rather than during it.
            transaction.commit();
        }
    }
}
