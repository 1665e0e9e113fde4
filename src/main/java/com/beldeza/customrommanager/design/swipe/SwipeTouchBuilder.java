/*
 * Assembles an ItemTouchHelper from listeners and colours supplied through chained setters. Drag
 * up/down is enabled only when a move listener is set, and swipe start/end only when a swipe
 * listener is set. Swipe drawing is delegated to RecyclerViewSwipeDecorator using the SwipeColors
 * values. The callback reads the builder's fields when events arrive, so setters called after
 * buildHelper still change the listeners and colours used.
 */
package com.beldeza.customrommanager.design.swipe;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.Objects;

/**
 * setColors must be called before buildHelper's callback draws, or onChildDraw() throws on the null colors.
 * context is stored but not read here.
 */
public class SwipeTouchBuilder {
  private Context context;
  private SwipeListener swipeListener;
  private MoveListener moveListener;
  private SwipeColors colors;

  /**
   * The constructor directions are fixed at build time, but getMovementFlags recomputes them from
   * the current fields on each touch.
   */
  public ItemTouchHelper buildHelper() {
    return new ItemTouchHelper(
            new ItemTouchHelper.SimpleCallback(moveListener == null ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    swipeListener != null ? ItemTouchHelper.START | ItemTouchHelper.END : 0) {
              @Override
              public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The null check still covers a listener that was set to null after the helper was
                // built.
                if (swipeListener != null)
                  swipeListener.onSwiped(direction, viewHolder.getAdapterPosition());
              }

              @Override
              public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(moveListener == null ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                        swipeListener != null ? ItemTouchHelper.START | ItemTouchHelper.END : 0);
              }

              @Override
              public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean isCurrentlyActive) {
                // A new decorator is built for every draw frame from the current colours, then
                // super translates the row.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive)
                        .addSwipeLeftBackgroundColor(colors.getLeftColor())
                        .addBackgroundColor(colors.getBackgroundColor())
                        .addSwipeRightBackgroundColor(colors.getRightColor())
                        .setActionIconTint(colors.getIconColor())
                        .create().decorate();

                super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
              }

              @Override
              public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false refuses the drag step when no move listener is set.
                if (moveListener == null) return false;

                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();

                moveListener.onMoved(from, to);

                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Throws NullPointerException if the RecyclerView has no adapter, and by then the
                // listener has already been told of the move.
                Objects.requireNonNull(adapter);
                adapter.notifyItemMoved(from, to);

                return true;
              }
            }
    );
  }

  /**
   * Each setter returns this so that calls can be chained before buildHelper.
   */
  public SwipeTouchBuilder setSwipeListener(SwipeListener listener) {
    swipeListener = listener;
    return this;
  }

  public SwipeTouchBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public SwipeTouchBuilder setMoveListener(MoveListener listener) {
    moveListener = listener;
    return this;
  }

  public SwipeTouchBuilder setColors(SwipeColors colors) {
    this.colors = colors;
    return this;
  }
}
