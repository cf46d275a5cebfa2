package app.quatenex;

import android.app.Activity;

public interface DialogLauncher {
    /**
     * Shows the message on the given activity; the factory is passed along unchanged.
     */
    void show(Activity activity, QuateNexMessage quateNexMessage, LazyServiceFactory lazyServiceFactory);
}
