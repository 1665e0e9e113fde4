/*
 * Base screen for the app. It sets the theme from ThemeManager, and it remembers a navigation icon
 * that it puts on any toolbar that becomes the action bar. It also owns a CompositeDisposable,
 * reached through getDisposables, which is disposed in onDestroy before the activity itself is
 * torn down.
 */
package com.beldeza.customrommanager.activities.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen: applies the chosen theme and holds the background work that ends with the
 * screen.
 */
public class BaseActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 0 means no icon. The value is only read in setSupportActionBar, so it must be set before the
     * toolbar is attached.
     */
    private int navigationIcon;

    /**
     * Applies the theme, shape and font size from the settings; call before super.onCreate.
     */
    public void applyTheme() {
        setTheme(ThemeManager.getInstance().getThemeStyleRes(this));
    }

    /**
     * Colours the status bar with the theme's primary colour.
     */
    public void tintSystemBars() {
        getWindow().setStatusBarColor(ThemeManager.getInstance().getPrimaryColorValue(this));
    }

    /**
     * The icon of the navigation button on the toolbar set next as the action bar.
     */
    public void setNavigationIcon(int icon) {
        navigationIcon = icon;
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // A null toolbar still reaches super; only the icon step is skipped.
        if (toolbar != null && navigationIcon != 0) {
            toolbar.setNavigationIcon(navigationIcon);
        }
    }

    /**
     * Shows the layout, whose toolbar (R.id.toolbar) becomes the action bar.
     */
    protected void setContentWithToolbar(int layout) {
        setContentView(layout);
        // Goes through the override above, so the navigation icon is applied here too.
        setSupportActionBar(findViewById(R.id.toolbar));
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * Called by BackgroundTask before it starts a job for this screen.
     */
    public void onBackgroundTaskStart() {
    }

    @Override
    protected void onDestroy() {
        // A disposed CompositeDisposable also disposes anything added to it later, so late jobs
        // end at once.
        disposables.dispose();
        super.onDestroy();
    }
}
