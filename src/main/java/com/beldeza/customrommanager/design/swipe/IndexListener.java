/*
 * Declares a callback that receives an int; SwipeActionHelper passes it remaining item counts.
 */
package com.beldeza.customrommanager.design.swipe;

public interface IndexListener {
  void onSelected(int selected);
}
