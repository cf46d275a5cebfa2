/*
 * Two delegated properties share one HeaderConfigState, with indices 12 and 10. Assigning values
 * equal to the current ones keeps changes at 0. Each real change raises it, to 4 after the title
 * and then 5 after the type.
 */
package evbedor

import com.swmansion.rnscreens.gamma.stack.header.config.StackHeaderType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A header property marks its change bit only when its value really changes. */
class EvbeDorPropertyObserverTest {
    private val state = HeaderConfigState()
    private var title: Any? by EvbeDorPropertyObserver(state, 12)
    private var type: Any? by EvbeDorPropertyObserver(state, 10)

    @Test
    fun marksOnlyRealChanges() {
        title = ""
        type = StackHeaderType.SMALL
        assertEquals(0, state.changes)
        title = "Rewards"
        assertEquals(4, state.changes)
        type = StackHeaderType.LARGE
        assertEquals(5, state.changes)
    }
}
