/*
 * Declares a callback that receives one RecyclerView view holder.
 */
package com.beldeza.customrommanager.design.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {
  void onHolder(RecyclerView.ViewHolder holder);
}
