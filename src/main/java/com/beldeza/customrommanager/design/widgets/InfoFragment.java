/*
 * Shows a vertical list of info cards: five device fields filled in as soon as the view is
 * created, then two storage stats computed off the main thread and appended when they are ready.
 * onViewCreated builds the list and adapter, then calls loadStats. Its background callable sums
 * the lengths of the files FileServer reports and reads the server's file count. showStats then
 * runs on the main thread, appends two cards to the same list and notifies the adapter. Both steps
 * share items and adapter, so loadStats must run after they exist.
 */
package com.beldeza.customrommanager.design.widgets;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.manager.DeviceNames;

import app.server.FileServer;

import app.util.ColorUtils;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.cards.CardAdapters;

import com.beldeza.customrommanager.filemanager.FileSizes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class InfoFragment extends Fragment {
    /**
     * Built in onViewCreated over items; showStats refreshes it after appending the stats cards.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Backing list for the adapter: the device cards are added first, so the stats cards always
     * land after them.
     */
    private List<InfoItem> items;
    /**
     * Created in loadStats, not in onCreate, so it exists only once onViewCreated has run;
     * onDestroy disposes it to drop a stats result still pending.
     */
    private CompositeDisposable disposables;

    /**
     * Carries the result from the background callable to showStats; both fields start at zero,
     * which is what is shown when FileServer returns no list.
     */
    private static class Stats {
        long zipCount;
        long totalSize;
    }

    private static class InfoItem extends CardAdapters.Card {
        InfoItem(int title, String value, int icon, int ink) {
            super(title, value, icon, ink, null);
        }
    }

    private void loadStats() {
        disposables = new CompositeDisposable();
        // fromCallable does the disk work on an io thread and delivers the Stats on the main
        // thread, where views may be touched.
        Disposable disposable = Observable.fromCallable(() -> {
            Stats stats = new Stats();
            FileServer server = FileServer.getInstance();
            List<String> files = server.getFiles();

            // A null list gives zero for both count and size, and the server count is then not
            // read.
            if (files == null) {
                return stats;
            }

            for (String file : files) {
                // File.length() returns 0 for a path that does not exist, so a missing file adds
                // nothing instead of failing; files of 1000 and 2500 bytes give totalSize 3500.
                stats.totalSize += new File(file).length();
            }

            // The count shown is the server's own count, not the number of paths summed above.
            stats.zipCount = server.getFileCount();
            return stats;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showStats);

        disposables.add(disposable);
    }

    private void showStats(Stats stats) {
        // When the fragment has no context no cards are added, but the adapter is still notified
        // below.
        if (getContext() != null) {
            // Appending an empty string turns the long into text, so 12 shows as "12".
            items.add(new InfoItem(R.string.stat_num_zips, stats.zipCount + "",
                    R.drawable.stats, ThemeManager.getInstance().getPrimaryColorValue(getContext())));
            // FileSizes.format turns the byte total into display text.
            items.add(new InfoItem(R.string.stat_size_zips, FileSizes.format(stats.totalSize),
                    R.drawable.stats, ThemeManager.getInstance().getPrimaryColorValue(getContext())));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.widget_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_slide_up));

        items = new ArrayList<>();

        // The Android version card uses a fixed colour; every other device card gets a random dark
        // colour, picked again each time the view is created.
        items.add(new InfoItem(R.string.android_version, DeviceNames.getAndroidVersion(getContext()),
                R.drawable.rom, Color.parseColor("#A4C639")));
        items.add(new InfoItem(R.string.device, DeviceNames.getDeviceName(getContext()),
                R.drawable.ic_phone_android, ColorUtils.randomDark()));
        items.add(new InfoItem(R.string.codename, DeviceNames.getCodename(getContext()),
                R.drawable.ic_phone_android, ColorUtils.randomDark()));
        items.add(new InfoItem(R.string.build_id, DeviceNames.getBuildId(getContext()),
                R.drawable.ic_phone_android, ColorUtils.randomDark()));
        items.add(new InfoItem(R.string.security_patch, DeviceNames.getSecurityPatch(getContext()),
                R.drawable.rom, ColorUtils.randomDark()));

        adapter = CardAdapters.create(items, true, true);

        recyclerView.setAdapter(adapter);

        // Started last because showStats appends to items and notifies adapter, and both must
        // already exist.
        loadStats();
    }

    // Releases the pending background work
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
