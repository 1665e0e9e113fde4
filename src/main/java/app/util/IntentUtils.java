/*
 * Opens links in other apps by building ACTION_VIEW intents from URI strings and starting them
 * from the given context. Every public method goes through startWithFallback, which catches a
 * RuntimeException from startActivity. It then tries one fallback intent if one was given, and
 * otherwise shows a link-failure toast, so a failed launch never reaches the caller.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.manager.DeviceNames;

import com.beldeza.customrommanager.adfree.R;

/**
 * Intent utility functions
 */

public class IntentUtils {

    private static void startIntent(Context context, Intent intent){
        startWithFallback(context, intent, null);
    }

    private static void startWithFallback(Context context, Intent intent, Intent fallback){
        try{
            context.startActivity(intent);
        }
        catch (RuntimeException e) {
            if (fallback != null){
                // The retry passes a null fallback, so at most one fallback is tried and the
                // recursion stops; if that also fails, the toast is shown.
                startWithFallback(context, fallback, null);
            }
            else{
                showLinkError(context);
            }
        }
    }

    public static void openUrl(Context context, String link){
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startIntent(context, viewIntent);
    }

    public static void openUrlWithFlags(Context context, String link, int flag){
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        viewIntent.addFlags(flag);
        startIntent(context, viewIntent);
    }

    public static void openUrlOrFallback(Context context, String link, String fallback){
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallback));
        startWithFallback(context, viewIntent, fallbackIntent);
    }

    public static void searchGoogle(Context context, String query, boolean includeDevice) {
        // Spaces become + in both the query and the device name, and the device name is appended
        // directly after the query text; no other characters are encoded.
        openUrl(context, "https://www.google.com/search?q=" + query.replace(" ", "+") +
        (includeDevice ? DeviceNames.getDeviceName(context).replace(" ", "+") : ""));
    }

    private static void showLinkError(Context context){
        // Exceptions from building or showing the toast are ignored.
        try{
            Toast.makeText(context, context.getString(R.string.link_fail), Toast.LENGTH_LONG).show();
        }
        catch (Exception e){
        }
    }
}
