/*
 * Forwards native events to JavaScript: emitEvent sends a named event with its map through the
 * device event emitter JS module, while dispatchEvent hands DialogAttachable events to the
 * Reanimated module's nodes manager, kept in moduleHolder across calls.
 */
package react.reanimated

import app.emitter.ModuleEventEmitter
import app.quatenex.DialogAttachable
import app.wrapper.TypedWrapper
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.swmansion.reanimated.ReanimatedModule

class ReanimatedEventEmitter(val reactContext: ReactApplicationContext) : ModuleEventEmitter {
    val moduleHolder = TypedWrapper(16)

    override fun emitEvent(eventName: String, params: WritableMap) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params)
    }

    fun dispatchEvent(event: DialogAttachable) {
        // The Reanimated module is looked up once and cached in the holder
        if (moduleHolder.delegate == null) {
            // A null lookup leaves the delegate null, so the next dispatch tries again and this
            // event is dropped by the safe calls below.
            moduleHolder.delegate = reactContext.getNativeModule(ReanimatedModule::class.java)
        }
        (moduleHolder.delegate as ReanimatedModule?)?.nodesManager?.onEventDispatch(event)
    }
}
