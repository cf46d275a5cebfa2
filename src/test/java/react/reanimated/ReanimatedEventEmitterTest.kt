/*
 * Checks that ReanimatedEventEmitter hands dispatched events to the ReanimatedModule's nodes
 * manager once that module is registered. It also checks that emitted events are sent to the
 * context for JavaScript.
 */
package react.reanimated

import app.quatenex.DialogAttachable
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.swmansion.reanimated.ReanimatedModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReanimatedEventEmitterTest {
    @Test
    fun eventsReachJavaScriptAndTheReanimatedModule() {
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val emitter = ReanimatedEventEmitter(context)
        // Two distinct no-op lambdas let the dispatched list tell the events apart.
        val first = DialogAttachable { _, _ -> }
        val second = DialogAttachable { _, _ -> }

        // Without the module the event is dropped; the module is looked up again on the next event.
        emitter.dispatchEvent(first)
        val module = ReanimatedModule(context)
        context.nativeModules.add(module)
        emitter.dispatchEvent(second)
        // Only the second event arrives; the first is not queued for a later module.
        assertEquals(listOf<Any>(second), module.nodesManager.dispatched)

        val params = Arguments.createMap()
        emitter.emitEvent("onLayoutAnimation", params)
        // The name and the same params map are recorded as one pair.
        assertEquals("onLayoutAnimation", context.emitted.single().first)
        assertEquals(params, context.emitted.single().second)
    }
}
