// Stand-in for react-native-safe-area-context's insets update task (npm-only, renamed by the decompiler);
// holds what it was made with.
package insetsstate

import androidx.core.graphics.Insets
import com.facebook.react.bridge.ReactContext

class InsetsStateUpdate(val host: InsetsStateHost, val insets: Insets, val reactContext: ReactContext) : Runnable {
    override fun run() {}
}
