/*
 * An immutable action entry holding an id, title, description and callback. The id is both the
 * icon index and part of uniqueKey.
 */
package app.action;

public class ActionItem {

  private final int id;
  private final String title;
  private final String description;
  private final ActionCallback action;
  private final String uniqueKey;

  public ActionItem(int id, String title, String description, String payload, ActionCallback action) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.action = action;
    // Example: id 1 with payload "[a.zip]" gives "1__[a.zip]", so two actions with the same id but
    // different payloads get different keys.
    this.uniqueKey = id + "__" + payload;
  }

  public String getDescription() {
    return description;
  }

  public ActionCallback getAction() {
    return action;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The action's icon in ActionIcons: reload for an update, clear all for old builds.
   */
  public int getIconIndex() {
    return id;
  }

  public int getId() {
    return id;
  }
}
