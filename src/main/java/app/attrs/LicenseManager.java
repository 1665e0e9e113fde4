package app.attrs;

import android.content.Context;
import android.provider.Settings;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

/*
    The LicenseManager class abstracts the work of initiating the licensing library
 */
public class LicenseManager {

    // Placeholder salt for the obfuscator, replace with random bytes
    private static final byte[] salt = new byte[]{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * Only the Context is used, and only while the checker is built in initChecker.
     */
    private Context context;
    private LicenseCheckerCallback callback;
    private LicenseChecker checker;

    public LicenseManager(Context context, LicenseCheckerCallback callback) {
        this.context = context;
        this.callback = callback;
        initChecker();
    }

    /*
        Things to do before we can actually check the license :-
        0. Initialize LicenseChecker
     */
    private void initChecker() {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        checker = new LicenseChecker(context,
                                        new ServerManagedPolicy(
                                                context,
                                                new AESObfuscator(salt, context.getPackageName(), deviceId)
                                        ),
                                        "BASE64_PUBLIC_KEY_PLACEHOLDER");
    }

    /**
     * checker is always set by the constructor, so this never sees null.
     */
    public void destroy() {
        checker.onDestroy();
    }

    /**
     * The result goes to the callback given to the constructor.
     */
    public void checkLicense() {
        checker.checkAccess(callback);
    }
}
