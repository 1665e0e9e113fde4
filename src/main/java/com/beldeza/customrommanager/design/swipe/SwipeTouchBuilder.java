package com.beldeza.customrommanager.design.swipe;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import e.a.a.a.a.a_2;

import java.util.Objects;

/**
 * setColors must be called before buildHelper's callback draws, or u() throws on the null colors.
 * context is stored but not read here.
 */
public class SwipeTouchBuilder {
  private Context context;
  private SwipeListener swipeListener;
  private MoveListener moveListener;
  private SwipeColors colors;

  /**
   * The helper captures the listeners at build time; setters called afterwards do not reach an
   * already built helper.
   */
  public ItemTouchHelper buildHelper() {
    ItemTouchHelper helper = new ItemTouchHelper(
            new ItemTouchHelper.SimpleCallback(moveListener == null ? 0 : 3, swipeListener != null ? 48 : 0) {
              @Override
              public void B(RecyclerView.ViewHolder viewHolder, int direction) {
                if (swipeListener != null)
                  swipeListener.onSwiped(direction, viewHolder.k());
              }

              @Override
              public int k(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Keep these expressions identical to the constructor arguments above.
                return ItemTouchHelper.Callback.t(moveListener == null ? 0 : 3, swipeListener != null ? 48 : 0);
              }

              @Override
              public void u(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean isCurrentlyActive) {
                new a_2.a_3(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive)
                        .b(colors.getLeftColor())
                        .a(colors.getBackgroundColor())
                        .d(colors.getRightColor())
                        .c(colors.getIconColor())
                        .e().a();

                super.u(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
              }

              @Override
              public boolean y(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                if (moveListener == null) return false;

                int from = viewHolder.k();
                int to = target.k();

                // The listener runs before the adapter check, so with no adapter the data is
                // already reordered when requireNonNull throws.
                moveListener.onMoved(from, to);

                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                Objects.requireNonNull(adapter);
                adapter.m(from, to);

                return true;
              }
            }
    );

    return helper;
  }

  /**
   * Setters return this for chaining; the last call wins.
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
