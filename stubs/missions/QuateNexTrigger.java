// Stand-in for kotlinx-atomicfu's atomic(...) factory (as left by R8 under a renamed name).
package missions;

import atomic.AtomicCounter;

public final class QuateNexTrigger {
    private QuateNexTrigger() {
    }

    public static AtomicCounter newCounter(int initial) {
        return new AtomicCounter(initial);
    }
}
