// Stand-in for a bundled library's cancellable dialog (renamed by the decompiler).
package dialogs

interface CancellableDialog {
    fun cancel()
}
