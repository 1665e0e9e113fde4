/*
 * Builds the three rows of the inherited link list: the app version, a rating entry and a page
 * link. It passes three lists to the showLinks overload of TroubleshootActivity, matched by
 * position: label, target and icon.
 */
package com.beldeza.customrommanager.activities;

import android.content.pm.PackageManager;

import com.beldeza.customrommanager.adfree.R;

import java.util.Arrays;

/**
 * The app's version, and where to rate it and follow it.
 */
public class AboutAppActivity extends TroubleshootActivity {
    @Override
    protected void showLinks() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        // The version row and the rate row both open this store link built from the package name.
        // Only the third row gets its own address.
        String store = "market://details?id=" + getPackageName();
        showLinks(Arrays.asList(getString(R.string.version_name, version), getString(R.string.rate), getString(R.string.facebook_page)),
                Arrays.asList(store, store, "https://www.facebook.com/ExamplePage"),
                Arrays.asList(R.drawable.ic_info, R.drawable.ic_star, R.drawable.ic_pages));
    }
}
