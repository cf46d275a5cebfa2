// Stand-in for lifecycle-process' ProcessLifecycleOwner (lifecycle-process is not on the class path; the code
// reads obfuscated i (the instance) and f (its registry), whose b removes an observer).
package androidx.lifecycle

class ProcessLifecycleOwner {
    class Registry {
        val observers = ArrayList<LifecycleObserver>()

        fun b(observer: LifecycleObserver) {
            observers.remove(observer)
        }
    }

    @JvmField
    val f = Registry()

    companion object {
        @JvmField
        val i = ProcessLifecycleOwner()
    }
}
