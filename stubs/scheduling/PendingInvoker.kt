// Stand-in for a bundled library's pending-call holder (renamed by the decompiler): its flag and action.
package scheduling

class PendingInvoker(@JvmField val action: () -> Any?) {
    @JvmField var pending = true
}
