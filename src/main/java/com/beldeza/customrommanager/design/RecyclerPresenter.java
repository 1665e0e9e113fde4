/*
 * Fills the activity's recycler_view with one of three adapters, chosen by a numeric type code,
 * and shows two standalone bottom sheets: one deletes a file and one queues it with wipe options.
 * setContext must be given an Activity, and initialize must be called before presentContent does
 * anything, because initialize builds the swipe helper and click manager that the list methods use
 * without checks. Each list method builds a new adapter, layout manager and item animator,
 * attaches a swipe behaviour, then notifies the adapter. The static sheet methods read and write
 * the FlashQueue or FlashQueue2 singletons, and AppConfig.useInstallationQueueV2 decides which
 * one.
 */
package com.beldeza.customrommanager.design;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FlashQueueAdapter;
import app.adapters.RestoreAdapter;
import app.adapters.ZipAdapter;
import app.rom.config.AppConfig;
import app.manager.DeleteQueue;
import app.manager.FlashQueue;
import app.manager.FlashQueue2;
import app.manager.QueueManager;
import app.files.model.FileItem;
import app.files.model.RecoveryCommand;
import app.files.model.StateFlags;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.swipe.IndexListener;
import com.beldeza.customrommanager.design.swipe.ItemClickManager;
import com.beldeza.customrommanager.design.swipe.SwipeActionHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

@Deprecated
public class RecyclerPresenter {
    /**
     * Every list method casts this to Activity to look up views, so it must be an Activity;
     * initialize stops early while it is null.
     */
    private Context context;
    // Track if class is ready
    private boolean ready = false;
    /**
     * Created by initialize and used by every list method to attach swipe actions; the ready flag
     * keeps the list methods from running before it exists.
     */
    private SwipeActionHelper swipeHelper;
    private ItemClickManager clickManager;

    /**
     * Read each time the item list or the queue list is built, so setListener must come before
     * present for a new listener to reach the swipe handlers.
     */
    private IndexListener listener;

    /**
     * Reached from presentContent with type 539; rows go through a FlashQueueAdapter with the
     * delete swipe attached.
     */
    private void showItemList(List<?> items) {
        RecyclerView recyclerView = ((Activity) context).findViewById(R.id.recycler_view);

        // Old child views are cleared here before the empty check, so they are removed even when
        // the empty view is about to be shown.
        recyclerView.removeAllViews();

        // An empty list drops the previous adapter, so no stale rows stay beside the empty view.
        if (items.size() == 0) {
            ((Activity)context).findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
            recyclerView.setAdapter(null);
            return;
        } else {
            ((Activity)context).findViewById(R.id.emptyView).setVisibility(View.GONE);
        }

        FlashQueueAdapter adapter = new FlashQueueAdapter();
        adapter.setContext(context);
        // The raw List cast lets the wildcard list pass to the adapter unchecked; a list with the
        // wrong element type would fail only later, inside the adapter.
        adapter.setItems((List) items);

        // Stops any running scroll before the layout manager is replaced, so a fling does not
        // continue against the old layout.
        recyclerView.stopScroll();
        recyclerView.setLayoutManager(createLayoutManager());

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        swipeHelper.attachDeleteSwipe(recyclerView, listener);

        // Asks the new adapter to bind every row from the list it was just given.
        adapter.notifyDataSetChanged();
    }

    /**
     * As in showItemList, an empty list drops the previous adapter.
     */
    private void showEntryList(List<?> items) {
        RecyclerView recyclerView = ((Activity) context).findViewById(R.id.recycler_view);

        if (items.size() == 0) {
            ((Activity)context).findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
            recyclerView.setAdapter(null);
            return;
        } else {
            ((Activity)context).findViewById(R.id.emptyView).setVisibility(View.GONE);
        }

        // Unlike showItemList, old child views are cleared only after the empty check has passed.
        RestoreAdapter adapter = new RestoreAdapter();
        adapter.setContext(context);
        adapter.setItems((List) items);

        recyclerView.removeAllViews();
        recyclerView.stopScroll();
        recyclerView.setLayoutManager(createLayoutManager());

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // The file-delete swipe receives the shown list itself rather than the listener.
        swipeHelper.attachFileDelete(recyclerView, (List) items);

        adapter.notifyDataSetChanged();
    }

    /**
     * Takes its rows from the QueueManager singleton instead of a passed list, which is why
     * presentContent can show it even when items is null. viewMode goes straight to ZipAdapter and
     * is -1 when called through present.
     */
    private void showQueueList(int viewMode) {
        RecyclerView recyclerView = ((Activity) context).findViewById(R.id.recycler_view);
        ZipAdapter adapter = new ZipAdapter()
                .setContext(context)
                .setViewMode(viewMode);
        adapter.setItems(QueueManager.getInstance().getItems());
        // Refreshes the click manager with the same queue contents as the adapter, so clicks map
        // to the rows now shown.
        clickManager.refresh(QueueManager.getInstance().getItems());



        recyclerView.stopScroll();
        recyclerView.setLayoutManager(createLayoutManager());

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        swipeHelper.attachFlashSwipe(recyclerView, listener);

        adapter.notifyDataSetChanged();
    }

    // Creates a layout manager that scrolls smoothly to a position
    private LinearLayoutManager createLayoutManager() {
        // Anonymous subclass that changes only smoothScrollToPosition, so programmatic scrolls
        // animate through a LinearSmoothScroller.
        return new LinearLayoutManager(context) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                           final int position) {

                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Returns the default vector unchanged; the scroller behaves like a plain
                        // LinearSmoothScroller.
                        return super.computeScrollVectorForPosition(targetPosition);
                    }
                };
                // The target position is set before startSmoothScroll; the scroller moves toward
                // this position once it starts.
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);

            }
        };
    }

    /**
     * OK adds the name to the DeleteQueue singleton and deletes it asynchronously. On success it
     * runs success and then drops the file from the active flash queue. On failure it runs fail
     * and shows a long snackbar on rootView. Either callback may be null. The cancel handler is
     * empty.
     */
    public static void showDeleteConfirm(final Context context, String fileName, final View rootView,
                                         final Runnable success, final Runnable fail) {
        com.beldeza.customrommanager.design.dialog.BottomSheetDialog bottomSheetDialog =
                new com.beldeza.customrommanager.design.dialog.BottomSheetDialog(context);
        bottomSheetDialog.setNegativeButton(android.R.string.cancel, v -> {
        });
        bottomSheetDialog.setPositiveButton(android.R.string.ok, v -> {
            DeleteQueue deleteQueue = DeleteQueue.getInstance();
            deleteQueue.add(fileName);
            deleteQueue.deleteAsync(context, result -> {
                if (result) {
                    if (success != null) {
                        success.run();
                    }
                    if (AppConfig.useInstallationQueueV2) {
                        // Drops FlashQueue2 entries that match the deleted file name, so the queue
                        // does not keep a command for a file that is gone.
                        FlashQueue2.getInstance().removeMatching(1, fileName);
                    } else {
                        // The legacy queue is changed directly: the entry found by name is removed
                        // from the list that getItems returns.
                        FlashQueue.getInstance().getItems().remove(FlashQueue.getInstance().findItem(fileName));
                    }
                } else {
                    if (fail != null) {
                        fail.run();
                    }
                    Snackbar.make(rootView,
                            context.getString(R.string.delete_fail),
                            Snackbar.LENGTH_LONG).show();
                    if (AppConfig.debug)
                        Log.e("CustomROMManager", "File could not be deleted");
                }
            });
        });
        bottomSheetDialog.setTitle(context.getString(R.string.delete_title));
        bottomSheetDialog.setMessage(context.getString(R.string.delete_desc, fileName));
        bottomSheetDialog.show();
    }

    public static void showWipeSheet(Context context, FileItem fileItem, final View rootView) {
        // Both queues are searched by file name, but AppConfig.useInstallationQueueV2 decides which
        // result is used.
        StateFlags stateFlags = FlashQueue.getInstance().findItem(fileItem.getName());
        RecoveryCommand recoveryCommand = FlashQueue2.getInstance().findCommand(fileItem.getName());
        // The sheet style follows ThemeManager's dark-theme check for this context.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context,
                (ThemeManager.getInstance().isDarkTheme(context)
                        ? R.style.BottomSheetDialogDark
                        : R.style.BottomSheetDialogLight));

        View view = View.inflate(context, R.layout.bottom_sheet_wipe, null);
        final AppCompatCheckBox dataCheckbox = view.findViewById(R.id.wipe_data),
                cacheCheckBox = view.findViewById(R.id.wipe_cache),
                dalvikCheckbox = view.findViewById(R.id.wipe_dalvik);

        // Styles the three wipe checkboxes before they are tinted below; the tint uses the control
        // color, and the select button uses the button color.
        WidgetStyler.apply(context, dalvikCheckbox, dataCheckbox, cacheCheckBox);

        Button removeEntryButton = view.findViewById(R.id.wipe_remove_entry);
        TextView cancelButton = view.findViewById(R.id.wipe_cancel);
        Button selectButton = view.findViewById(R.id.wipe_select_entry);

        ThemeTinter.tintCheckBoxes(context, ThemeManager.getInstance().getControlColorIndex(context), dataCheckbox, cacheCheckBox, dalvikCheckbox);
        ThemeTinter.tintButtons(context, ThemeManager.getInstance().getButtonColorIndex(context), selectButton);
        ThemeTinter.tintTextViews(context, ThemeManager.getInstance().getControlColorIndex(context), cancelButton);

        TextView currentSelection = view.findViewById(R.id.zip_current_selection);

        cancelButton.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
        // Queue the selected file together with the chosen wipes
        selectButton.setOnClickListener(v -> {
            // With V2, wipe commands are added before the install command. If all three boxes are
            // checked, the queue gains WIPE_DATA, WIPE_CACHE, WIPE_DALVIK and then the install
            // command for fileItem's path.
            if (AppConfig.useInstallationQueueV2) {
                RecoveryCommand command = FlashQueue2.createInstallCommand(fileItem.getPath());
                command.setTarget(fileItem);
                if (dataCheckbox.isChecked()) {
                    FlashQueue2.getInstance().addCommand(FlashQueue2.WIPE_DATA);
                }
                if (cacheCheckBox.isChecked()) {
                    FlashQueue2.getInstance().addCommand(FlashQueue2.WIPE_CACHE);
                }
                if (dalvikCheckbox.isChecked()) {
                    FlashQueue2.getInstance().addCommand(FlashQueue2.WIPE_DALVIK);
                }
                FlashQueue2.getInstance().addCommand(command);
            } else {
                // The legacy queue keeps one StateFlags entry per file, holding the item and its
                // three wipe flags.
                StateFlags entry = new StateFlags();
                entry.setItem(fileItem);
                entry.setWipes(dataCheckbox.isChecked(), cacheCheckBox.isChecked(), dalvikCheckbox.isChecked());
                FlashQueue.getInstance().add(entry);
            }
            bottomSheetDialog.dismiss();
            Snackbar.make(rootView, context.getResources().getString(R.string.flashqueue_add),
                    Snackbar.LENGTH_LONG).show();
        });

        currentSelection.setText(context.getResources().getString(R.string.wipe_current_selection, fileItem.getName()));

        // With V2 the checkboxes always start cleared, because the wipes of an existing command
        // are not read back. The remove button is set up only when findCommand found a command for
        // this name.
        if (AppConfig.useInstallationQueueV2) {
            dataCheckbox.setChecked(false);
            cacheCheckBox.setChecked(false);
            dalvikCheckbox.setChecked(false);

            if (recoveryCommand != null) {
                removeEntryButton.setEnabled(true);
                removeEntryButton.setVisibility(View.VISIBLE);
                removeEntryButton.setOnClickListener(v -> {
                    FlashQueue2.getInstance().removeCommand(recoveryCommand);
                    bottomSheetDialog.dismiss();
                    Snackbar.make(rootView, context.getResources().getString(R.string.flashqueue_remove),
                            Snackbar.LENGTH_LONG).show();
                });
            }
        } else if (stateFlags == null) {
            dataCheckbox.setChecked(false);
            cacheCheckBox.setChecked(false);
            dalvikCheckbox.setChecked(false);
        } else {
            // Legacy queue, file already queued: the boxes show its saved wipes, and the remove
            // button drops the entry by name.
            dataCheckbox.setChecked(stateFlags.isWipeData());
            cacheCheckBox.setChecked(stateFlags.isWipeCache());
            dalvikCheckbox.setChecked(stateFlags.isWipeDalvik());
            removeEntryButton.setEnabled(true);
            removeEntryButton.setVisibility(View.VISIBLE);
            removeEntryButton.setOnClickListener(v -> {
                FlashQueue.getInstance().removeItem(fileItem.getName());
                bottomSheetDialog.dismiss();
                Snackbar.make(rootView, context.getResources().getString(R.string.flashqueue_remove),
                        Snackbar.LENGTH_LONG).show();
            });
        }

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    // For interfacing presenter
    // Call this method with list of the content to show

    // Custom List
    public void present(List<?> items, int type) {
        // Passes viewMode -1; the notify flag is always true here.
        presentContent(items, type, -1, true);
    }

    // Custom List with custom viewMode
    public void presentWithViewMode(List<?> items, int type, int viewMode) {
        // Same as present, but with a caller-chosen viewMode, which only the queue list (type 537)
        // uses.
        presentContent(items, type, viewMode, true);
    }

    // Custom List
    // With custom viewMode
    // With notify flag (currently unused)
    public void presentContent(List<?> items, int type, int viewMode, boolean notify) {
        // Show item list if its valid
        if (!ready)
            return;
        // Checked before the null test, so type 537 shows the queue even when items is null. The
        // type checks are separate ifs, and each code matches at most one branch.
        if (type == 537) {
            showQueueList(viewMode);
        }

        // For types 538 and 539, a null list returns without touching the recycler view, so
        // whatever it showed before stays.
        if (items == null)
            return;

        if (type == 538) {
            showEntryList(items);
        }

        if (type == 539) {
            showItemList(items);
        }
    }

    // Run this method to notify the presenter that work is done and its ready to use
    public void initialize() {
        // The presenter stays not ready, and presentContent stays a no-op, until a context is set
        // and initialize is called again.
        if (context == null) {
            if (AppConfig.debug)
                Log.e("CustomROMManager", "UI context is null! Set context using setContext() method.");
            return;
        }
        swipeHelper = new SwipeActionHelper(context);
        clickManager = new ItemClickManager();
        ready = true;
    }

    /**
     * Must be called before initialize, which checks this field.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
    }
}
