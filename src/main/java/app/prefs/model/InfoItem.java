/*
 * A switch preference filled in through public fields, usually in one build expression. Every
 * field has a harmless default, so a caller sets only what it needs.
 */
package app.prefs.model;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Preference with an on/off switch.
 */
public class InfoItem extends BasePreference {
    /**
     * A resource id of 0 means unset, and the matching text field is used instead.
     */
    public int titleResId = 0;
    public String titleText = "";
    public boolean defaultValue = false;

    // Caption: for the state, shared, or made by the formatter
    public int checkedCaptionResId = 0;
    public String checkedCaptionText = "";
    public int uncheckedCaptionResId = 0;
    public String uncheckedCaptionText = "";
    public int captionResId = 0;
    public String captionText = "";
    /**
     * The defaults return "" and do nothing, so both can be called without a null check.
     */
    public Function<Boolean, String> captionFormatter = checked -> "";

    public Consumer<Boolean> onToggled = checked -> {};

    /**
     * Creates an instance, lets the caller fill its public fields in a single expression, then
     * returns it.
     */
    public static InfoItem build(Consumer<InfoItem> consumer) {
        // Example: build(i -> i.titleText = "Root") returns a new item with only the title text
        // set.
        InfoItem infoItem = new InfoItem();
        consumer.accept(infoItem);
        return infoItem;
    }
}
