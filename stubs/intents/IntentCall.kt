// Stand-in for a React Native community module's intent call (npm-only, renamed by the decompiler): the intent
// and the promise to answer.
package intents

import android.content.Intent
import com.facebook.react.bridge.Promise

class IntentCall(@JvmField val intent: Intent, @JvmField val promise: Promise)
