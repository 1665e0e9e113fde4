/*
 * Each query picks a preferences file by table name and one or more keys by column name, and each
 * column holds a JSON array string. Queries come from withContext and need a table and columns set
 * before any read or write. Writes go through apply, and later reads in the process see them at
 * once. Lists keep their order and may hold duplicates.
 */
package app.rom.core.data.store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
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

    public Query withContext(Context context) {
        // Only the application context is kept, so a query holds no screen.
        return new Query(context.getApplicationContext());
    }

    /**
     * Picks a table, then one or more columns, then reads or writes them.
     */
    public static class Query {
        private final Context context;
        private String table;
        private String[] columns;

        private Query(Context context) {
            this.context = context;
        }

        public Query table(String table) {
            this.table = table;
            return this;
        }

        public Query column(String column) {
            return columns(new String[]{column});
        }

        public Query columns(String[] columns) {
            this.columns = columns;
            return this;
        }

        public boolean exists() {
            // Only the first column is checked; a cleared column still exists, while a dropped one
            // does not.
            return prefs().contains(columns[0]);
        }

        /**
         * Stores the values as each chosen column.
         */
        public void save(List<String> values) {
            SharedPreferences.Editor editor = prefs().edit();
            for (String column : columns) {
                // Every chosen column gets the same full list, which replaces what it held.
                editor.putString(column, new JSONArray(values).toString());
            }
            editor.apply();
        }

        /**
         * Adds the stored values of each column to the list; a missing column adds nothing.
         */
        public void load(List<String> values) {
            // Values are appended to the caller's list, which is not cleared first; with several
            // columns they follow in column order.
            for (String column : columns) {
                try {
                    // A missing column reads as "[]", the empty array.
                    JSONArray array = new JSONArray(prefs().getString(column, "[]"));
                    for (int i = 0; i < array.length(); i++) {
                        values.add(array.getString(i));
                    }
                } catch (JSONException e) {
                    // A damaged column reads as empty
                }
            }
        }

        public boolean contains(String value) {
            List<String> values = new ArrayList<>();
            load(values);
            return values.contains(value);
        }

        /**
         * Takes the value out of the chosen column.
         */
        public void remove(String value) {
            List<String> values = new ArrayList<>();
            load(values);
            // Only the first equal value is removed, so duplicates stay: ["a", "b", "a"] minus "a"
            // saves ["b", "a"].
            values.remove(value);
            save(values);
        }

        /**
         * Empties the columns; they still exist.
         */
        public void clear() {
            SharedPreferences.Editor editor = prefs().edit();
            for (String column : columns) {
                // Writing "[]" keeps the key, so exists stays true, unlike after drop.
                editor.putString(column, "[]");
            }
            editor.apply();
        }

        /**
         * Removes the columns.
         */
        public void drop() {
            SharedPreferences.Editor editor = prefs().edit();
            for (String column : columns) {
                editor.remove(column);
            }
            editor.apply();
        }

        private SharedPreferences prefs() {
            // The table name is the preferences file name, and MODE_PRIVATE keeps the file to this
            // app.
            return context.getSharedPreferences(table, Context.MODE_PRIVATE);
        }
    }
}
