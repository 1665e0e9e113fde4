/*
 * Declares a callback that receives a single int selection value.
 */
package com.beldeza.customrommanager.design.swipe;

public interface IndexCallback {
  void onSelected(int selected);
}
