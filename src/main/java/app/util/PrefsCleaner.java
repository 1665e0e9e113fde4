package app.util;

import android.content.Context;

public class PrefsCleaner {

    public static void clearPrefs(Context context) {
        // Mode 0 is MODE_PRIVATE. Clears only the "tspPrefs" file, not the default preferences,
        // and apply() writes asynchronously.
        context.getSharedPreferences("tspPrefs", 0).edit().clear().apply();
    }
}
