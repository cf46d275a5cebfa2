// Stand-in for keyboard.SoftInputController: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a keyboard module)
package keyboard;

import com.facebook.react.bridge.ReactContext;

public final class SoftInputController {
    public final ReactContext reactContext;

    public SoftInputController(ReactContext reactContext) {
        this.reactContext = reactContext;
    }
}
