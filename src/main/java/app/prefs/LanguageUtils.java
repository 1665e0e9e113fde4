/*
 * Builds the list of selectable interface language names and resolves the one whose index is
 * stored in preferences. Index 0 is the default entry, and index i maps to LANGUAGE_CODES[i - 1].
 */
package app.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import com.beldeza.customrommanager.adfree.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageUtils {
    private static final String[] LANGUAGE_CODES = {
            "en",
            "de",
            "es",
            "fr",
            "in",
            "it",
            "nl",
            "pl",
            "pt",
            "ru"
    };

    /**
     * With nothing stored, index 0 gives the default label; a stored index outside 0 to 10 makes
     * get throw IndexOutOfBoundsException.
     */
    public static String getCurrentLanguage(Context context) {
        return getLanguageNames(context).get(
                PreferenceManager.getDefaultSharedPreferences(context)
                        .getInt("pref_language", 0)
        );
    }

    public static List<String> getLanguageNames(Context context) {
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.key_default));
        // Names come from Locale.getDisplayName, so they appear in the device's current default
        // locale.
        for(String code: LANGUAGE_CODES)
            list.add(
                    new Locale(code).getDisplayName()
            );

        return list;
    }
}
