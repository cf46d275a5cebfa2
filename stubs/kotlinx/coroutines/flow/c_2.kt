// Stand-in for kotlinx.coroutines.flow.c_2, the take-while collector under an obfuscated name; the served
// kotlinx-coroutines has no public twin. Holds the stop flag, the downstream collector and the predicate.
package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref

class c_2(
    val stopped: Ref.BooleanRef,
    val downstream: flow.FlowCollector,
    val predicate: Function2<*, *, *>,
) : flow.FlowCollector
