package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;

/**
 * Bare screen that shows its title until its own work lands.
 */
public class StatisticsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bare);
        ((TextView) findViewById(R.id.bare_title)).setText(getTitle());
    }
}
