/*
 * Declares a callback that receives the source and target positions of a moved row.
 */
package com.beldeza.customrommanager.design.swipe;

public interface MoveListener {
  void onMoved(int from, int to);
}
