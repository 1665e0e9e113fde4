package app.rom.core.data.store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * Keeps lists of strings in named tables and columns, such as the zipCache folder lists and the
 * wildcards. Each table is a preferences file and each column an ordered list in it.
 */
public class RestoreCacheStore {
    private static final RestoreCacheStore instance = new RestoreCacheStore();

    public static RestoreCacheStore getInstance() {
        return instance;
    }

    private RestoreCacheStore() {
    }

    public Query open(Context context) {
        return new Query(context.getApplicationContext());
    }

    /**
     * Picks a table, then a column, then reads or writes it.
     */
    public static class Query {
        private final Context context;
        private String table;
        private String column;

        private Query(Context context) {
            this.context = context;
        }

        public Query node(String table) {
            this.table = table;
            return this;
        }

        public Query entry(String column) {
            this.column = column;
            return this;
        }

        public boolean exists() {
            return prefs().contains(column);
        }

        public void save(List<String> values) {
            prefs().edit().putString(column, new JSONArray(values).toString()).apply();
        }

        /**
         * Adds the stored values to the list; a missing column adds nothing.
         */
        public void load(List<String> values) {
            try {
                JSONArray array = new JSONArray(prefs().getString(column, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    values.add(array.getString(i));
                }
            } catch (JSONException e) {
                // A damaged column reads as empty
            }
        }

        private SharedPreferences prefs() {
            return context.getSharedPreferences(table, Context.MODE_PRIVATE);
        }
    }
}
