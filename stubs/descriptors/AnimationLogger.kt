// Stand-in for a kotlin-reflect internal under an invented name; kotlin-reflect's own are internal and typed on its own descriptor classes.
package descriptors

/** A property descriptor (the decompiler gave it this name). */
interface AnimationLogger {
    val extensionReceiverParameter: Any?
    val dispatchReceiverParameter: Any?
    val isVar: Boolean
}
