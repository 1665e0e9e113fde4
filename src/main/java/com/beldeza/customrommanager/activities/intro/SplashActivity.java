/*
 * On the first start, stores false for the firstStart flag so later launches skip this path. It
 * then hands the intro's result handler a successful result, as if the intro screen had just
 * returned.
 */
package com.beldeza.customrommanager.activities.intro;

import com.beldeza.customrommanager.components.appintro.AppIntroPrefs;

/**
 * The launcher: runs the intro checks, and on the first start marks it done and runs them as after
 * the intro.
 */
public class SplashActivity extends IntroActivity {
    @Override
    public void onFirstStart() {
        AppIntroPrefs.setFlag(this, "firstStart", false);
        onActivityResult(420, RESULT_OK, null);
    }
}
