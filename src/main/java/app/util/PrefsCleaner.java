package app.util;

import android.content.Context;

public class PrefsCleaner {

    public static void clearPrefs(Context context) {
        // Clears only the "tspPrefs" file, not the default preferences, and apply() writes
        // asynchronously.
        context.getSharedPreferences("tspPrefs", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
