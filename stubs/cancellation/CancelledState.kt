// Stand-in: concurrent-futures cancellation marker under an invented name; no served jar holds it
package cancellation

class CancelledState(@JvmField val cause: Throwable?)
