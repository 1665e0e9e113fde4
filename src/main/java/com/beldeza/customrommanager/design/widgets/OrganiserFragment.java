/*
 * Loads the number of zips lying outside the organiser's folder on an io thread, then builds the
 * three cards on the main thread when it arrives. loadZipCount shows the progress bar and runs
 * fetchZipCount. onZipCountLoaded hides the bar and passes the count to populateOptions, which
 * sets a grid layout and a fresh adapter from buildOptions. The same load runs when the view is
 * created and again whenever ZipOrganiserServer calls its listener. Card actions use organiser
 * state captured when the cards were built.
 */
package com.beldeza.customrommanager.design.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.manager.FileOrganiser;

import app.organiser.ZipCopyTask;

import app.server.ZipOrganiserServer;

import app.util.ColorUtils;

import app.util.DateUtils;

import com.beldeza.customrommanager.activities.ZipOrganiserSetupActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.cards.CardAdapters;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A card grid for the zip organiser with three cards: status, scattered file count and an organise
 * action. organiser and disposables are set in onCreate, and onViewCreated needs both before it starts
 * loading.
 */
public class OrganiserFragment extends Fragment {
    private FileOrganiser organiser;
    private CompositeDisposable disposables;
    /**
     * Visible while a count is loading; onZipCountLoaded hides it again.
     */
    private ProgressBar progress;
    /**
     * Gets a new layout manager and adapter each time a count arrives.
     */
    private RecyclerView optionsView;

    private void loadZipCount() {
        // Shown before subscribing so it covers the whole load, including each reload started by
        // the server listener.
        progress.setVisibility(View.VISIBLE);
        Disposable disposable = Observable.fromCallable(this::fetchZipCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onZipCountLoaded);

        // Kept so onDestroy can cancel a load that has not delivered yet.
        disposables.add(disposable);
    }

    private List<CardAdapters.Card> buildOptions(Integer zipCount) {
        List<CardAdapters.Card> options = new ArrayList<>();
        // Returns no cards when getContext() is null.
        if (getContext() == null) return options;
        // enabled and dir are read once here and captured by the organise action, so a click acts
        // on the state from when the cards were built, not on the current state.
        boolean enabled = organiser.isEnabled();
        String dir = organiser.getDir();
        int statusLabel = enabled ? R.string.enabled : R.string.disabled;
        // The status card uses the primary colour when enabled, otherwise a darkened text colour.
        int statusInk = enabled
                ? ThemeManager.getInstance().getPrimaryColorValue(getContext())
                : ColorUtils.darkenHsv(ThemeManager.getInstance().getTextColor(getContext()));
        CardAdapters.Action statusAction = this::openOrganiserSetup;
        options.add(new CardAdapters.Card(statusLabel, null, R.drawable.ic_power, statusInk, statusAction));

        // The count is shown as plain text, so 4 appears as "4".
        String countDesc = String.valueOf(zipCount);
        int countInk = ThemeManager.getInstance().getPrimaryColorValue(getContext());
        options.add(new CardAdapters.Card(R.string.scattered_files, countDesc, R.drawable.ic_file, countInk, null));

        long lastOpTime = organiser.getLastOpTime();
        // -1 means no recorded run and gives an empty label; any other value is shown as elapsed
        // time.
        String opLabel = lastOpTime != -1 ? DateUtils.formatElapsed(getContext(), lastOpTime) : "";
        // Accent colour only when both conditions for the copy branch of runOrganiser hold, so the
        // colour matches what a tap will do.
        int opInk = (enabled && dir != null)
                ? ThemeManager.getInstance().getAccentColorValue(getContext())
                : ColorUtils.darkenHsv(ThemeManager.getInstance().getTextColor(getContext()));
        CardAdapters.Action opAction = () -> runOrganiser(enabled, dir);
        options.add(new CardAdapters.Card(R.string.organise, opLabel, R.drawable.ic_merge_type, opInk, opAction));

        return options;
    }

    private void populateOptions(Integer zipCount) {
        Context context = getContext();
        if (context == null) return;
        // Uses three columns when resources are null, otherwise the gridSpanCount integer
        // resource.
        int gridSpan = context.getResources() == null ? 3 : getContext().getResources().getInteger(R.integer.gridSpanCount);
        optionsView.setLayoutManager(new GridLayoutManager(context, gridSpan));
        optionsView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_slide_up));
        optionsView.setAdapter(CardAdapters.create(buildOptions(zipCount), false, true));
    }

    private Integer fetchZipCount() {
        // Runs on the io thread that loadZipCount subscribes on.
        return organiser.getOutsideCount();
    }

    private void onZipCountLoaded(Integer zipCount) {
        // Drops a result that arrives while the fragment is being removed, so its views are not
        // updated then.
        if (isRemoving()) return;
        progress.setVisibility(View.GONE);
        populateOptions(zipCount);
    }

    private void onRootClicked(View view) {
        openOrganiserSetup();
    }

    private void openOrganiserSetup() {
        getContext().startActivity(new Intent(getContext(), ZipOrganiserSetupActivity.class));
    }

    /**
     * Three outcomes: enabled with a folder starts the copy, disabled shows the enable error, and
     * enabled with a null dir shows the path error; enabled true with dir null reaches the last
     * branch.
     */
    private void runOrganiser(boolean enabled, String dir) {
        if (enabled && dir != null) {
            // The time is recorded before the copy starts, so the next card build shows elapsed
            // time from the start of this run.
            organiser.recordOpTime();
            new ZipCopyTask(getContext()).execute();
        } else if (!enabled) {
            Toast.makeText(requireContext(), R.string.zip_organiser_enable_error, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(requireContext(), R.string.zip_organiser_path_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        optionsView = view.findViewById(R.id.organiserOptions);
        progress = view.findViewById(R.id.organiserProgress);
        // Tapping anywhere on the widget opens the setup screen, the same action as the status
        // card.
        view.setOnClickListener(this::onRootClicked);
        // The organiser server tells when a copy has finished, so the counts are loaded again
        ZipOrganiserServer.getInstance().setListener(this::loadZipCount);

        // First load; it relies on organiser and disposables from onCreate, which runs before
        // this.
        loadZipCount();
    }

    // Sets up the organiser and the disposable container before the view is created
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        organiser = new FileOrganiser(getContext());
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.widget_zip_organiser, container, false);
    }

    // Releases the pending background work
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
