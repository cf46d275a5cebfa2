/*
 * Contract for showing a QuateNexMessage on an activity, with an onDisplayed callback.
 */
package app.quatenex;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public interface DialogLauncher {
    void show(Activity activity, QuateNexMessage quateNexMessage, Function0<Object> onDisplayed);
}
