// Stand-in: transport-runtime SynchronizationGuard under an invented name; no served jar holds it
package guard

interface SynchronizationGuard
