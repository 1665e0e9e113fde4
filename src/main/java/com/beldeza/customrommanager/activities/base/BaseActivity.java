package com.beldeza.customrommanager.activities.base;

import androidx.appcompat.app.AppCompatActivity;

import com.beldeza.customrommanager.design.ThemeManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen: applies the chosen theme and holds the background work that ends with the
 * screen.
 */
public class BaseActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Applies the theme, shape and font size from the settings; call before super.onCreate.
     */
    public void applyTheme() {
        setTheme(ThemeManager.getInstance().getThemeStyleRes(this));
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
        disposables.dispose();
        super.onDestroy();
    }
}
