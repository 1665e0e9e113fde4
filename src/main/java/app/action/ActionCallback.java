/*
 * A single no-argument callback that an action runs when chosen.
 */
package app.action;

public interface ActionCallback {
  void run();
}
