/*
 * Drawables indexed by an action's id, so action ids must stay within range.
 */
package app.action;

import com.beldeza.customrommanager.adfree.R;

public class ActionIcons {
  public static final int[] iconIds = {
    R.drawable.reload,
    R.drawable.clear_all
  };
}
