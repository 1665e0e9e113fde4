/*
 * Shows the actions held by the ActionManager singleton in a vertical RecyclerView, through an
 * ActionAdapter. The adapter gets this activity as context and the theme's accent color. The item
 * list is read once, in onCreate, after the toolbar layout is set.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionManager;
import app.adapters.ActionAdapter;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;

/**
 * The actions found for a category's zips; the screen closes when none is left.
 */
public class ActionsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // applyTheme is called before super.onCreate and before any layout is set, the same order
        // every activity in this package keeps.
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_info);

        ActionAdapter adapter = new ActionAdapter();
        adapter.setContext(this);
        // Items are taken from the singleton at creation only; nothing in this class reloads them
        // later.
        adapter.setItems(ActionManager.getInstance().getActions());
        adapter.setAccentColor(ThemeManager.getInstance().getAccentColorValue(this));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
