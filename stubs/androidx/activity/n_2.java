// Stand-in for androidx.activity.n_2, the OnBackInvokedCallback that OnBackPressedDispatcher registers
// (obfuscated); androidx.activity is a stand-in as a whole here.
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class n_2 implements OnBackInvokedCallback {
    private final Runnable onBack;

    public n_2(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
