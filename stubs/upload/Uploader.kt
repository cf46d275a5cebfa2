// Stand-in: transport-runtime Uploader under an invented name; no served jar holds it
package upload

class Uploader {
    @JvmField var context: android.content.Context? = null
    @JvmField var backendRegistry: backend.BackendRegistry? = null
    @JvmField var eventStore: store.EventStore? = null
    @JvmField var scheduler: inject.DelegateProvider? = null
    @JvmField var executor: java.util.concurrent.Executor? = null
    @JvmField var guard: guard.SynchronizationGuard? = null
    @JvmField var clock: Any? = null
    @JvmField var uptimeClock: clock.ClockSource? = null
    @JvmField var metricsStore: store.MetricsStore? = null
}
