/*
 * Builds the suggested-action list from the queue manager's current zip items. It can add an
 * update action when the newest build of type 2 or 3 is more than 14 days old, and a delete action
 * for builds superseded by a newer one of the same build type. withContext must run before
 * getActions, because it sets the context, a fresh action list and the items. getActions then
 * appends the update action before the old-builds action and returns the list.
 */
package app.action;

import android.content.Context;
import android.util.SparseArray;

import app.files.model.FileItem;
import app.files.model.ThemeConfig;
import app.manager.DeleteQueue;
import app.manager.QueueManager;
import app.server.OfficialZipServer;
import app.util.IntentUtils;

import com.beldeza.customrommanager.adfree.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class ActionBuilder {

  private List<ActionItem> actions;
  private List<FileItem> zipInfos;
  private Context context;

  private void addOldBuildsAction() {
    // Only the first item's parsed flag is checked, so the whole scan is skipped when that one
    // item is unparsed.
    if (zipInfos == null || zipInfos.size() == 0 || !zipInfos.get(0).getParsed()) return;
    // Keyed by build type, it holds the newest item seen so far for each type.
    SparseArray<FileItem> latest = new SparseArray<>();

    latest.put(0, null);
    latest.put(1, null);
    latest.put(2, null);
    latest.put(3, null);

    List<String> old = new ArrayList<>();
    for (FileItem zip : zipInfos) {
      // Example: type-2 items dated 20240101 and then 20240201. The first is stored, then replaced
      // by the newer one, and its path goes to old. With equal dates, the later item in the list
      // goes to old instead.
      if (latest.get(zip.getBuildType()) == null) {
        latest.put(zip.getBuildType(), zip);
      } else if (latest.get(zip.getBuildType()).getBuildDate() < zip.getBuildDate()) {
        old.add(latest.get(zip.getBuildType()).getPath());
        latest.put(zip.getBuildType(), zip);
      } else {
        old.add(zip.getPath());
      }
    }

    if (old.size() > 0) {
      // Id 1 picks the clear-all icon. The payload is the list of old paths.
      this.actions.add(
          new ActionItem(
              1,
              this.context.getResources().getString(R.string.action_delete_old_builds_title),
              this.context
                  .getResources()
                  .getString(
                      R.string.action_delete_old_builds_desc,
                      this.context
                          .getResources()
                          .getQuantityString(
                              R.plurals.old_build_count, old.size(), old.size())),
              old.toString(),
              () -> {
                // The paths are queued first, so deleteAll acts on them.
                DeleteQueue.getInstance().addAll(old);
                DeleteQueue.getInstance().deleteAll();
              }));
    }
  }

  /**
   * Opens the selected server config's tag as a URL, and does nothing when no config is selected.
   */
  private void openUpdatePage() {
    ThemeConfig selected = OfficialZipServer.getInstance().getSelected();
    if (selected != null) {
      IntentUtils.openUrl(this.context, selected.getTag());
    }
  }

  public static ActionBuilder create() {
    return new ActionBuilder();
  }

  private void addUpdateAction() {
    if (zipInfos != null && zipInfos.size() != 0) {
      int latestDate = -1;
      String latestRomName = "";
      for (FileItem zip : zipInfos) {
        // Only types 2 and 3 count. latestDate stays -1 when none qualify, and the check below
        // then adds nothing.
        if (zip.getBuildType() >= 2 && zip.getBuildDate() > latestDate) {
          latestDate = zip.getBuildDate();
          latestRomName = zip.getName();
        }
      }

      // Offered when the newest build is more than 14 days old
      if (latestDate > 0 && daysSince(latestDate) > 14) {
        this.actions.add(
            new ActionItem(
                0,
                this.context.getResources().getString(R.string.action_update_title),
                this.context.getResources().getString(R.string.action_update_desc, latestRomName),
                latestRomName,
                this::openUpdatePage));
      }
    }
  }

  /**
   * Whole days from a yyyyMMdd date to today: 20261125 on 1 December 2026 gives 6.
   */
  private static long daysSince(int date) {
    long now = System.currentTimeMillis();
    Calendar day = Calendar.getInstance();
    day.setTimeInMillis(now);
    // Calendar months are zero-based, hence the minus one. The current time of day is kept, so the
    // difference covers whole days, and rounding absorbs a daylight-saving hour.
    day.set(date / 10000, date / 100 % 100 - 1, date % 100);
    return Math.round((now - day.getTimeInMillis()) / 86400000.0);
  }

  /**
   * Each call appends to the same list, so a second call without withContext duplicates the
   * actions.
   */
  List<ActionItem> getActions() {
    addUpdateAction();
    addOldBuildsAction();
    return this.actions;
  }

  /**
   * Resets the action list and reloads the queue items.
   */
  public ActionBuilder withContext(Context context) {
    this.context = context;
    this.actions = new ArrayList<>();
    this.zipInfos = QueueManager.getInstance().getItems();
    return this;
  }
}
