// Stand-in for kotlinx-atomicfu's AtomicInt (as left by R8 under a renamed name; atomicfu is not on
// the class path and its real value is a property, not the field the code writes).
package atomic;

public final class AtomicCounter {
    public volatile int value;

    public AtomicCounter(int value) {
        this.value = value;
    }
}
