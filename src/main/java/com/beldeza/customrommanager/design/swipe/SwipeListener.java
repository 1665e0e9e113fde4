/*
 * Declares the swipe callback that SwipeTouchBuilder invokes with the direction and adapter
 * position.
 */
package com.beldeza.customrommanager.design.swipe;

public interface SwipeListener {
  void onSwiped(int direction, int position);
}
