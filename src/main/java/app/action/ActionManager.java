/*
 * A lazily created singleton that keeps the last action list built by refresh. Until refresh runs,
 * getActions returns null and getActionCount returns 0.
 */
package app.action;

import android.content.Context;

import java.util.List;

public class ActionManager {

  private static ActionManager instance = null;
  private List<ActionItem> actions;

  private ActionManager() {}

  public static ActionManager getInstance() {
    if (instance == null) {
      instance = new ActionManager();
    }
    return instance;
  }

  public List<ActionItem> getActions() {
    return this.actions;
  }

  public int getActionCount() {
    if (this.actions == null) {
      return 0;
    }
    return this.actions.size();
  }

  public void refresh(Context context) {
    // Each refresh uses a new builder, so the list is replaced rather than appended to.
    this.actions = ActionBuilder.create().withContext(context).getActions();
  }
}
