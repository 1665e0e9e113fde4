/*
 * Returns a file URI's path as it stands. For a content URI it asks the provider for the
 * MediaStore DATA column. Any other scheme gives null.
 */
package com.beldeza.customrommanager.filemanager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a file or content URI that another app hands over into a file path.
 */
public class UriPathResolver {

    /**
     * @return the path, or null when the URI names no file
     */
    public static String resolvePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor. A null cursor or no rows falls through to
            // null, and a null DATA value is returned as null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // The provider gives no path
            }
        }
        return null;
    }
}
