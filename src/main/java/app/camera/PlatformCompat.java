package app.camera;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Spannable;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {

    // Check if the text in the TextPaint instance is boring, and return the resulting Metrics object
    public static BoringLayout.Metrics checkBoring(Spannable spannable, TextPaint textPaint) {
        // Null is passed for metrics to reuse, so a new Metrics object is returned. A null return
        // means the text is not boring.
        return BoringLayout.isBoring(spannable, textPaint, TextDirectionHeuristics.FIRSTSTRONG_LTR, true, null);
    }

    // Cast an object to an OnBackInvokedCallback interface
    public static OnBackInvokedCallback castBackCallback(Object obj) {
        // Unchecked cast. A wrong type throws ClassCastException here, while null passes through.
        return (OnBackInvokedCallback) obj;
    }

    // Register an OnBackInvokedCallback with the OnBackInvokedDispatcher
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, androidx.activity.n_2 callback) {
        // Registered at a fixed priority. Among registered callbacks, the higher priority is
        // invoked first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    // Create an ApplicationInfoFlags instance with the GET_META_DATA flag
    public static PackageManager.ApplicationInfoFlags createApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    // Look up the package info for the given package name; throws if the package is not found
    public static void getPackageInfoOrThrow(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags)
            throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded. The call serves only to throw
        // NameNotFoundException when the package is absent.
        packageManager.getPackageInfo(str, packageInfoFlags);
    }

    // Create a PackageInfoFlags instance with no flags
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
