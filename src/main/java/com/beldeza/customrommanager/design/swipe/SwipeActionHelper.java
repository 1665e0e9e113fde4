/*
 * Builds ItemTouchHelper instances that let RecyclerView rows be swiped and, in one case,
 * long-press dragged. createHelper wraps a SwipeHandler and an optional MoveHandler in one
 * callback that paints a coloured strip and an icon behind a swiped row. Each of the three public
 * attach methods supplies its own handlers: attachDeleteSwipe edits the FlashQueue item list
 * directly, attachFileDelete confirms before deleting a backup file, and attachFlashSwipe deletes
 * or queues flash entries. attachFlashSwipe needs the Context to be an Activity, because it is
 * cast to find the Snackbar anchor view.
 */
package com.beldeza.customrommanager.design.swipe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.rom.config.AppConfig;
import app.manager.FlashCategories;
import app.manager.FlashQueue;
import app.manager.FlashQueue2;
import app.manager.QueueManager;
import app.files.model.FileItem;
import app.files.model.FlagSet;
import app.files.model.RecoveryCommand;
import app.files.model.StateFlags;
import app.util.DensityUtils;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.RecyclerPresenter;
import com.beldeza.customrommanager.design.dialog.BottomSheetDialog;
import com.beldeza.customrommanager.filemanager.FileUtils;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class SwipeActionHelper {
  /**
   * Reused for every strip drawn; its colour is set again before each rectangle.
   */
  private final Paint paint;
  /**
   * Supplies colours, drawables and strings, and is cast to Activity in handleFlashQueue.
   */
  private final Context context;

  public SwipeActionHelper(Context context) {
    paint = new Paint();
    this.context = context;
  }

  /**
   * Colour and icon arguments are resource ids: the left pair is used when dx is zero or negative,
   * the right pair when dx is positive. A null moveHandler turns off long-press drag and makes
   * onMove refuse every move.
   */
  private ItemTouchHelper createHelper(SwipeHandler swipeHandler,
          int leftColor,
          int leftIcon,
          int rightColor,
          int rightIcon,
          MoveHandler moveHandler) {
    // Swipes are enabled on START | END only when a swipe handler exists; no drag directions are
    // passed here.
    ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, swipeHandler == null ? 0 : ItemTouchHelper.START | ItemTouchHelper.END) {
      // Overriding this replaces SimpleCallback's own version, so ItemTouchHelper reads these
      // flags rather than the directions passed to the constructor.
      @Override
      public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Same value for every row and every handler combination; the null checks in
        // isLongPressDragEnabled, onMove and onSwiped decide whether anything happens.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
      }

      @Override
      public boolean isLongPressDragEnabled() {
        // Only attachDeleteSwipe passes a move handler; the other two attach methods pass null, so
        // their rows cannot be dragged.
        return moveHandler != null;
      }

      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeHandler == null) return;

        // The position can be RecyclerView.NO_POSITION (-1) while the row is being removed;
        // attachDeleteSwipe's handler range-checks it.
        int position = viewHolder.getAdapterPosition();
        swipeHandler.onSwiped(direction, position);
      }

      // Draws the coloured background and the action icon behind a swiped row
      @Override
      public void onChildDraw(Canvas c,
              RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder,
              float dx,
              float dy,
              int actionState,
              boolean isCurrentlyActive) {
        // The px value of 8 dp, halved, insets the strip from the row's top and bottom edges.
        float padding = DensityUtils.dpToPx(8.0f) / 2.0f;

        // Only swipes are decorated; drags go straight to the default drawing in super.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
          View itemView = viewHolder.itemView;

          int icon;
          RectF target;
          // A third of the row height sets both the icon size and its margin. For a 90px row this
          // value is 30, so the icon spans top+30 to bottom-30 and sits 30px in from the edge.
          float height = ((float) itemView.getBottom() - itemView.getTop()) / 3;
          int iconLeft, iconRight, iconBottom, iconTop;

          // A positive dx is a swipe toward the right, so the strip starts at the left edge and
          // extends to dx.
          if (dx > 0) {
            paint.setColor(context.getResources().getColor(rightColor));
            target = new RectF(itemView.getLeft(), itemView.getTop() + padding, dx, itemView.getBottom() - padding);
            icon = rightIcon;
            iconLeft = itemView.getLeft() + (int) height;
            iconRight = itemView.getLeft() + (int) (2 * height);
            iconTop = itemView.getTop() + (int) height;
          } else {
            // For zero or negative dx the strip grows leftward from the right edge; dx -120 on a
            // row ending at 1080 covers 960 to 1080.
            paint.setColor(context.getResources().getColor(leftColor));
            target = new RectF(
                    (float) itemView.getRight() + dx,
                    itemView.getTop() + padding,
                    itemView.getRight(), itemView.getBottom() - padding);
            icon = leftIcon;
            iconLeft = itemView.getRight() - (int) (2 * height);
            iconRight = itemView.getRight() - (int) height;
            iconTop = itemView.getTop() + (int) height;
          }

          iconBottom = itemView.getBottom() - (int) height;
          c.drawRect(target, paint);
          // A new drawable is created on every frame; if it is null, the icon is skipped but the
          // strip is still drawn.
          VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), icon, null);

          if (drawable != null) {
            drawable.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            drawable.draw(c);
          }
        }

        // Always called, so the framework still translates the row by dx after the background has
        // been painted.
        super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
      }

      @Override
      public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper the move was refused.
        if (moveHandler == null) return false;
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // The handler reorders the backing data before notifyItemMoved animates the row, so the
        // adapter's positions match the list.
        moveHandler.onMoved(from, to);
        recyclerView.getAdapter().notifyItemMoved(from, to);
        return true;
      }
    };

    return new ItemTouchHelper(callback);
  }

  /**
   * Items are cast to FlagSet, so the list must hold only FlagSet entries. The row is removed only
   * when OK is tapped and the file deletion succeeds; Cancel leaves both the list and the file
   * untouched.
   */
  private void confirmDelete(List items, RecyclerView recyclerView, int direction, int position) {
    BottomSheetDialog dialog = new BottomSheetDialog(context);
    dialog.setNegativeButton(android.R.string.cancel, v -> {
    });
    dialog.setPositiveButton(android.R.string.ok, v -> {
      // Guards against NO_POSITION (-1) and against a list that shrank before OK was tapped.
      if (position >= 0 && position < items.size()) {
        try {
          // A false return leaves the list and the row unchanged.
          if (!FileUtils.delete(new File(((FlagSet) items.get(position)).getName()))) {
            return;
          }
        } catch (Exception e) {
          // A failed delete keeps the row, since the backup is still on storage.
          e.printStackTrace();
          return;
        }
        // The entry is removed before the notifications so that getItemCount already reflects the
        // removal.
        items.remove(position);
        recyclerView.getAdapter().notifyItemRemoved(position);
        recyclerView.getAdapter().notifyItemRangeChanged(position, recyclerView.getAdapter().getItemCount());
        recyclerView.getAdapter().notifyDataSetChanged();
      }
    });
    dialog.setTitle(context.getString(R.string.delete_title));
    // This line reads the entry without the range check, so position must be valid when the dialog
    // is built.
    dialog.setMessage(context.getString(R.string.delete_desc, ((FlagSet) items.get(position)).getName()));

    dialog.show();
    // The list is refreshed as soon as the dialog opens, whether or not the user later confirms.
    recyclerView.getAdapter().notifyDataSetChanged();
  }

  /**
   * Chooses between FlashQueue2 and FlashQueue through AppConfig.useInstallationQueueV2. Each
   * branch reports its outcome in a Snackbar anchored to R.id.clayout.
   */
  private void handleFlashQueue(RecyclerView recyclerView, IndexListener listener, int direction, int position) {
    // There is no range check here, so position must be a valid QueueManager index.
    FileItem item = QueueManager.getInstance().getItemAt(position);

    // A swipe towards start deletes the file, the other direction toggles it in the flash queue
    if (direction == ItemTouchHelper.START) {
      // The removal runs only inside the confirm callback, not when the prompt is shown.
      RecyclerPresenter.showDeleteConfirm(context, item.getPath(), ((Activity) context).findViewById(R.id.clayout), () -> {
        QueueManager.getInstance().removeItem(item);
        if (recyclerView != null && recyclerView.getAdapter() != null) {
          recyclerView.getAdapter().notifyItemRemoved(position);
          recyclerView.getAdapter().notifyItemRangeChanged(position, recyclerView.getAdapter().getItemCount());
          // The listener receives the remaining row count, for example 4 after deleting one of 5
          // rows.
          listener.onSelected(recyclerView.getAdapter().getItemCount());
          recyclerView.getAdapter().notifyDataSetChanged();
        }
      }, null);
    } else if (AppConfig.useInstallationQueueV2) {
      FlashQueue2 queue = FlashQueue2.getInstance();

      // A command found under the item's name counts as queued, so this swipe removes it. A false
      // result from removeMatching shows the error message.
      if (queue.findCommand(item.getName()) != null) {
        boolean result = queue.removeMatching(1, item.getName());

        if (result) {
          Snackbar.make(
                  ((Activity) context).findViewById(R.id.clayout),
                  context.getString(R.string.flashqueue_remove),
                  Snackbar.LENGTH_LONG
          ).show();
        } else {
          Snackbar.make(
                  ((Activity) context).findViewById(R.id.clayout),
                  context.getString(R.string.unexpected_error_occurred),
                  Snackbar.LENGTH_LONG
          ).show();
        }
      } else {
        // The wipe command for the item's category is added before the install command, so the
        // wipe comes first in the queue.
        RecoveryCommand command = FlashQueue2.createInstallCommand(item.getPath());
        command.setTarget(item);
        queue.addCommand(FlashQueue2.createWipeCommand(context, FlashCategories.getInstance().getType(item.getType())));
        queue.addCommand(command);

        Snackbar.make(
                ((Activity) context).findViewById(R.id.clayout),
                context.getString(R.string.flashqueue_add),
                Snackbar.LENGTH_LONG
        ).show();
      }
    } else {
      // The legacy queue is keyed by item name: if the name is present the entry is removed,
      // otherwise it is added.
      if (FlashQueue.getInstance().containsItem(item.getName())) {
        if (FlashQueue.getInstance().removeItem(item.getName())) {
          Snackbar.make(
                  ((Activity) context).findViewById(R.id.clayout),
                  context.getString(R.string.flashqueue_remove),
                  Snackbar.LENGTH_LONG
          ).show();
        } else {
          Snackbar.make(
                  ((Activity) context).findViewById(R.id.clayout),
                  context.getString(R.string.unexpected_error_occurred),
                  Snackbar.LENGTH_LONG
          ).show();
        }
      } else {
        // Pairs the item with the wipe flags FlashQueue computes for its type.
        StateFlags flags = new StateFlags();
        flags.setItem(item);
        flags.setFlags(FlashQueue.getInstance().getWipeFlags(context, item.getType()));
        FlashQueue.getInstance().add(flags);

        Snackbar.make(
                ((Activity) context).findViewById(R.id.clayout),
                context.getString(R.string.flashqueue_add),
                Snackbar.LENGTH_LONG
        ).show();
      }
    }

    // Reached on every branch; for a START swipe it runs before the delete prompt has been
    // answered.
    recyclerView.getAdapter().notifyDataSetChanged();
  }

  /**
   * Captures the list from FlashQueue.getItems once. A swipe in either direction removes the entry
   * at once without confirmation. Both strip colours are transparent, so only the red delete icon
   * shows.
   */
  public void attachDeleteSwipe(RecyclerView recyclerView, IndexListener listener) {
    List items = FlashQueue.getInstance().getItems();

    createHelper(
            (direction, position) -> {
              if (position >= 0 && position < items.size()) {
                // The entry is removed before the listener and the notification, so both see the
                // reduced size.
                items.remove(position);
                listener.onSelected(items.size());
                recyclerView.getAdapter().notifyItemRemoved(position);
              }
            },
            android.R.color.transparent,
            R.drawable.ic_delete_red,
            android.R.color.transparent,
            R.drawable.ic_delete_red,
            (from, to) -> {
              // Moving one step at a time shifts the rows in between. Going from 1 to 3 swaps
              // (1,2) and then (2,3), so the item ends at index 3 and the former items 2 and 3
              // move up to 1 and 2.
              if (from < to) {
                for (int i = from; i < to; i++) {
                  Collections.swap(items, i, i + 1);
                }
              } else {
                for (int i = from; i > to; i--) {
                  Collections.swap(items, i, i - 1);
                }
              }
            }
    ).attachToRecyclerView(recyclerView);
  }

  /**
   * Every swipe opens confirmDelete; a left swipe shows the red delete icon, a right swipe shows
   * ic_delete, and drag is off.
   */
  public void attachFileDelete(RecyclerView recyclerView, List<FlagSet> items) {
    createHelper(
            (direction, position) -> confirmDelete(items, recyclerView, direction, position),
            android.R.color.transparent,
            R.drawable.ic_delete_red,
            android.R.color.transparent,
            R.drawable.ic_delete,
            null
    ).attachToRecyclerView(recyclerView);
  }

  /**
   * In a left-to-right layout, the icons match handleFlashQueue's branches: the red delete icon
   * for a START swipe and the green create icon for a queue toggle.
   */
  public void attachFlashSwipe(RecyclerView recyclerView, IndexListener listener) {
    createHelper(
            (direction, position) -> handleFlashQueue(recyclerView, listener, direction, position),
            android.R.color.transparent,
            R.drawable.ic_delete_red,
            android.R.color.transparent,
            R.drawable.ic_create_green,
            null
    ).attachToRecyclerView(recyclerView);
  }

  /**
   * Receives the ItemTouchHelper direction constant and the adapter position of the swiped row.
   */
  private interface SwipeHandler {
    void onSwiped(int direction, int position);
  }

  /**
   * Receives the adapter positions of a dragged row before and after one step.
   */
  private interface MoveHandler {
    void onMoved(int from, int to);
  }
}
