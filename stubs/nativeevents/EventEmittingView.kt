// Stand-in for nativeevents.EventEmittingView: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a React Native view that emits value changes)
package nativeevents

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class EventEmittingView {
    var emitter: EventEmitter? = null

    val eventEmitterDelegate = object : ReadWriteProperty<EventEmittingView, EventEmitter?> {
        override fun getValue(thisRef: EventEmittingView, property: KProperty<*>) = thisRef.emitter

        override fun setValue(thisRef: EventEmittingView, property: KProperty<*>, value: EventEmitter?) {
            thisRef.emitter = value
        }
    }

    companion object {
        val delegatedProperties: Array<KProperty<*>> = arrayOf(EventEmittingView::emitter)
    }
}
