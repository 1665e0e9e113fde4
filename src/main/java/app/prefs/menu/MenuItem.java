/*
 * Holds one searchable entry: its texts, icon, the screen class to open, an optional action and
 * quick action, and extras. Items are built through createItem, which stores the texts and derives
 * the lowercased search command from a template. The setters change single fields afterwards. The
 * quick action is attached separately, by chaining setQuickAction.
 */
package app.prefs.menu;

import android.os.Bundle;

/**
 * One searchable menu entry. The command is the lowercased text used to match searches.
 */
public class MenuItem {

    /**
     * Text fields start as "" so the getters return non-null until a setter stores null.
     */
    private String title = "";
    private String subtitle = "";
    private String command = "";
    /**
     * Both stay 0 until set, and quickLabelRes is set only by setQuickAction.
     */
    private int iconRes, quickLabelRes;
    private Class activityClass;
    private ActionListener action;
    private QuickActionListener quickAction;
    /**
     * ListCache reads the "zip_path" extra to drop entries of deleted zips and skips items whose
     * extras are null.
     */
    private Bundle extras;

    public static MenuItem createSimpleItem(
            String title,
            String subtitle,
            String command,
            int iconRes,
            Class activityClass,
            Bundle extras) {
        // Simple items never have an action listener.
        return createItem(title, subtitle, command, iconRes, activityClass, null, extras);
    }

    public static MenuItem createItem(
            String title,
            String subtitle,
            String command,
            int iconRes,
            Class activityClass,
            ActionListener actionListener,
            Bundle extras) {
        // The command is expanded once, here. Changing the title later does not update it. "$1" is
        // replaced before "$2", so a title containing "$2" is expanded too. A null title or
        // subtitle throws NullPointerException in replace. toLowerCase follows the default locale.
        // Example: "stats $1" with title "Statistics" becomes "stats statistics".
        MenuItem item = new MenuItem();
        item.setTitle(title);
        item.setSubtitle(subtitle);
        // $1 and $2 in the command stand for the title and the subtitle
        item.setCommand(command
                .replace("$1", title)
                .replace("$2", subtitle)
                .toLowerCase());
        item.setIconRes(iconRes);
        item.setActivityClass(activityClass);
        // A null listener leaves the item without an action.
        item.setAction(actionListener);
        item.setExtras(extras);
        return item;
    }

    public MenuItem() {
        // Build up using the create functions
    }

    public QuickActionListener getQuickAction() {
        return quickAction;
    }

    public int getQuickLabelRes() {
        return quickLabelRes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public String getCommand() {
        return command;
    }

    public ActionListener getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    /**
     * The text is stored as given: unlike createItem, this neither expands $1 and $2 nor
     * lowercases.
     */
    public void setCommand(String command) {
        this.command = command;
    }

    public void setAction(ActionListener action) {
        this.action = action;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns this so it can be chained onto createItem.
     */
    public MenuItem setQuickAction(int quickLabel, QuickActionListener listener) {
        // The label is a resource id, stored next to the listener.
        this.quickLabelRes = quickLabel;
        this.quickAction = listener;
        return this;
    }

    public interface ActionListener {
        /**
         * Receives the item that fired, so one listener can serve many items.
         */
        void onAction(MenuItem item);
    }

    public interface QuickActionListener {
        void onQuickAction(MenuItem item);
    }
}
