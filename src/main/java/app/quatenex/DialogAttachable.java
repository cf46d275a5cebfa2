/*
 * Contract that receives a frame layout and an onAttached callback.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.widget.FrameLayout;


public interface DialogAttachable {
    void attach(FrameLayout layout, Function0 onAttached);
}
