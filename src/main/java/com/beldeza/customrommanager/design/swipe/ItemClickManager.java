/*
 * On each refresh, points the item list at the QueueManager's list and replaces the placeholder
 * with a fresh empty instance.
 */
package com.beldeza.customrommanager.design.swipe;

import android.util.Log;

import app.rom.config.AppConfig;
import app.manager.QueueManager;
import app.files.model.FileItem;

import java.util.List;

public class ItemClickManager {

  private List<FileItem> items;
  private Placeholder placeholder;

  private void resetPlaceholder() {
    placeholder = new Placeholder() {
    };
  }

  public void refresh(List<FileItem> list) {
    // The argument is only compared, never stored, so items always comes from QueueManager.
    items = QueueManager.getInstance().getItems();

    // Debug-only check that the caller passed the shared queue list
    if (AppConfig.debug && items != list) {
      Log.w("CustomROMManager", "RVItemClickManager: ArrayLists are not same");
    }

    resetPlaceholder();
  }
}
