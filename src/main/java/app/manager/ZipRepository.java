/*
 * Parses the bundled JSON asset into ThemeConfig objects, one for each array entry. forContext
 * must run before getZips, because the context starts null. Each getZips call reads and parses the
 * file again, and nothing is cached between calls.
 */
package app.manager;

import android.content.Context;

import app.files.model.ThemeConfig;
import app.util.DebugLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The official zip categories, read from the data file shipped in the app's assets.
 */
public class ZipRepository {
    private static final ZipRepository instance = new ZipRepository();
    private static final String DATA_FILE = "zip_categories.json";

    private Context context;

    public static ZipRepository getInstance() {
        return instance;
    }

    public ZipRepository forContext(Context context) {
        // Only the application context is kept, so this process-wide instance holds no screen.
        this.context = context.getApplicationContext();
        return this;
    }

    /**
     * @return the categories in file order; empty when the file cannot be read
     */
    public List<ThemeConfig> getZips() {
        List<ThemeConfig> zips = new ArrayList<>();
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            // The buffer is sized from available(), and the loop reads until it is full.
            byte[] data = new byte[in.available()];
            int read = 0;
            while (read < data.length) {
                read += in.read(data, read, data.length - read);
            }
            JSONArray entries = new JSONArray(new String(data, StandardCharsets.UTF_8));
            for (int i = 0; i < entries.length(); i++) {
                // A failure stops the loop, and the categories parsed before it are still
                // returned.
                zips.add(toConfig(entries.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            DebugLog.error("CRM_ZipRepository", "Cannot read " + DATA_FILE + ": " + e);
        }
        return zips;
    }

    /**
     * Every key is required: getString, getInt, getBoolean and getJSONArray throw JSONException
     * when a key is missing or cannot be converted, and that ends the whole read.
     */
    private static ThemeConfig toConfig(JSONObject entry) throws JSONException {
        ThemeConfig config = new ThemeConfig();
        config.setLabel(entry.getString("label"));
        config.setTitle(entry.getString("title"));
        config.setDescription(entry.getString("description"));
        config.setPatterns(toArray(entry.getJSONArray("patterns")));
        config.setNames(toArray(entry.getJSONArray("names")));
        config.setKind(entry.getInt("kind"));
        config.setColor(entry.getString("color"));
        config.setIconName(entry.getString("icon"));
        config.setTag(entry.getString("tag"));
        config.setEnabled(entry.getBoolean("enabled"));
        config.setVisible(entry.getBoolean("visible"));
        config.setOrder(entry.getInt("order"));
        return config;
    }

    /**
     * Values are read with getString, so numbers in the array become their text.
     */
    private static String[] toArray(JSONArray array) throws JSONException {
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.getString(i);
        }
        return values;
    }
}
