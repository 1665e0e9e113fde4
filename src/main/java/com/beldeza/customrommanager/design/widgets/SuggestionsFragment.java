/*
 * Shows a horizontal row of suggestion buttons, chosen from root access, the flashable zip count
 * and the last backup's stored partition bits. buildSuggestions decides which items appear, and in
 * what order, when the view is created. Each item carries an action that opens a screen or a
 * search. onViewCreated wraps the list in an anonymous Adaptable that inflates suggestion_item,
 * binds each title and icon onto its button and routes clicks to the item's action. The list is
 * computed once and is not rebuilt while the view lives.
 */
package com.beldeza.customrommanager.design.widgets;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rom.config.AppConfig;

import app.server.FileServer;

import app.util.IntentUtils;

import com.beldeza.customrommanager.activities.BackupRestoreActivity;
import com.beldeza.customrommanager.activities.PopularSectionActivity;
import com.beldeza.customrommanager.activities.ZipListActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.cards.CardAdapters;
import com.google.android.material.button.MaterialButton;

import com.beldeza.widgets.ktx.adapter.Adaptable;
import com.beldeza.widgets.ktx.viewholder.ClickViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SuggestionsFragment extends Fragment {
    /**
     * Holds only a title, an icon and an action: value is null and the colour is the theme primary
     * colour. The constructor calls requireContext, so items can be built only while the fragment
     * is attached.
     */
    public class SuggestionItem extends CardAdapters.Card {
        SuggestionItem(int title, int icon, CardAdapters.Action action) {
            super(title, null, icon, ThemeManager.getInstance().getPrimaryColorValue(SuggestionsFragment.this.requireContext()), action);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.widget_suggestion, container, false);
    }

    private List<SuggestionItem> buildSuggestions() {
        List<SuggestionItem> suggestions = new ArrayList<>();

        // Without root the order is root guide, find ROMs, then the zip list if any; with root it
        // is find ROMs, the zip list if any, backup and restore, then quick backup if allowed.
        if (!AppConfig.rootAccess) {
            suggestions.add(new SuggestionItem(R.string.how_to_root, R.drawable.ic_search, this::openRootGuide));
        }

        // Read once here; a count of zero or less leaves out the zip list item.
        int flashableZips = FileServer.getInstance().getFileCount();

        suggestions.add(new SuggestionItem(R.string.find_roms, R.drawable.ic_star, this::openPopularRoms));

        if (flashableZips > 0) {
            suggestions.add(new SuggestionItem(R.string.installable_zip_files, R.drawable.ic_browse, this::openZipList));
        }

        if (AppConfig.rootAccess) {
            suggestions.add(new SuggestionItem(R.string.title_activity_backup_restore, R.drawable.ic_backup, this::openBackupRestore));

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

            // A missing key reads as 0, which adds no quick backup item.
            int lastBackedUpPartitions = sharedPreferences.getInt("last_backup_partitions", 0);

            // The mask is 127, the lowest seven bits, and any of them being set adds the item: 5 &
            // 127 = 5 shows it, while 128 & 127 = 0 does not.
            if ((lastBackedUpPartitions & (1 | 2 | 4 | 8 | 16 | 32 | 64)) != 0) {
                suggestions.add(new SuggestionItem(R.string.quick_backup, R.drawable.ic_touch_app, this::quickBackup));
            }
        }

        return suggestions;
    }

    private void openRootGuide() {
        IntentUtils.searchGoogle(getContext(), "root ", true);
    }

    private void openPopularRoms() {
        requireContext().startActivity(new Intent(getContext(), PopularSectionActivity.class));
    }

    private void openZipList() {
        Intent intent = new Intent(getContext(), ZipListActivity.class);
        intent.putExtra("categoryView", true);
        requireContext().startActivity(intent);
    }

    private void openBackupRestore() {
        requireContext().startActivity(new Intent(getContext(), BackupRestoreActivity.class));
    }

    private void quickBackup() {
        Intent intent = new Intent(getContext(), BackupRestoreActivity.class);
        // Opens the same screen as openBackupRestore and differs only by the simulate_backup extra
        // set to true.
        intent.putExtra("simulate_backup", true);
        requireContext().startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.suggestions_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_slide_horizontal));

        // Kept in a local so the anonymous adapter below can capture it.
        List<SuggestionItem> items = buildSuggestions();

        Adaptable<SuggestionItem, ClickViewHolder> adapter = new Adaptable<SuggestionItem, ClickViewHolder>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.suggestion_item;
            }

            @Override
            public List<SuggestionItem> getItems() {
                return items;
            }

            @Override
            public void bindViewHolder(ClickViewHolder holder, int itemIndex) {
                SuggestionItem item = getItems().get(itemIndex);

                // A null button leaves the row unbound instead of failing.
                MaterialButton button = (MaterialButton) holder.findView(R.id.suggestion);
                if (button != null) {
                    // item.title and item.icon are resource ids, passed straight to setText and
                    // setIconResource.
                    button.setText(item.title);
                    button.setIconResource(item.icon);
                    button.setOnClickListener((v) -> {
                        // A null action makes the click do nothing.
                        if (item.action != null) {
                            item.action.perform();
                        }
                    });
                }
            }

            @Override
            public ClickViewHolder createViewHolder(View view, int viewType) {
                // Registers a click on the suggestion view; the handler looks the item up in items
                // by the position it is given and runs its action when that action is not null.
                return new ClickViewHolder(view, Collections.singletonList(R.id.suggestion),
                        (v, position) -> {
                            SuggestionItem item = items.get(position);
                            if (item.action != null) {
                                item.action.perform();
                            }
                        });
            }
        };

        recyclerView.setAdapter(adapter.createAdapter(true));
    }
}
