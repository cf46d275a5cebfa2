// Stand-in for kotlinx.coroutines' Flow as R8 left it (collect takes an explicit continuation); the real
// Flow.collect is a suspend function, which a plain override cannot implement.
package flow

import app.screen.menu.ContinuationCallback

interface Flow {
    fun collect(collector: FlowCollector, continuation: ContinuationCallback<*>): Any?
}
