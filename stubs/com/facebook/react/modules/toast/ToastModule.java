// Stand-in: React Native ToastModule; React Native is a stand-in as a whole (needs its native runtime). a() is its obfuscated show.
package com.facebook.react.modules.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastModule {
    public final Context context;

    public ToastModule(Context context) {
        this.context = context;
    }

    public static void a(ToastModule module, String message, int duration) {
        Toast.makeText(module.context, message, duration).show();
    }
}
