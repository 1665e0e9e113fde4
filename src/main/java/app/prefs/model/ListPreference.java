/*
 * Holds the settings for a single-choice list preference as public fields that the caller fills
 * in, usually through build, which hands a fresh instance to a configuring lambda and then returns
 * it. Texts come either as resource ids or as plain strings, and the views that read them prefer a
 * nonzero id over its string. resolveEntries turns the entries into display strings.
 */
package app.prefs.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Preference with more than one choice.
 */
public class ListPreference extends BasePreference {

    // Preference view
    public int titleResId = 0;
    public String titleText = "";
    public int captionResId = 0;
    public String captionText = "";
    public boolean useTitleFirst = false;

    // Dialog
    public int dialogTitleResId = 0;
    public String dialogTitleText = "";
    public int defaultValue = -1;
    public List<Integer> entryResIds = new ArrayList<>();
    public List<String> entryTexts = new ArrayList<>();
    public List<Integer> checkedValues = new ArrayList<>();

    // Post selection - Summary
    public Function<Integer, Integer> valueToIndex = integer -> -1;
    public int summaryResId = 0;
    public String summaryText ="";
    public Function<Integer, String> summaryFormatter = integer -> "";

    // Post selection - Other actions
    public Consumer<Integer> onValueSelected = integer -> {};

    public static ListPreference build(Consumer<ListPreference> consumer) {
        ListPreference listPreference = new ListPreference();
        consumer.accept(listPreference);
        return listPreference;
    }

    /**
     * Resource ids take precedence: if entryResIds has any element, entryTexts is ignored, and
     * only when it is empty is the entryTexts list itself returned.
     */
    public List<String> resolveEntries(Context context) {
        final List<String> resolvedFromResIds = entryResIds.stream()
                .map(context::getString)
                .collect(Collectors.toList());

        return resolvedFromResIds.isEmpty() ? entryTexts : resolvedFromResIds;
    }
}
