// Stand-in for androidx.core's InputContentInfoCompat under a renamed name: the real one keeps its impl
// private, which the code reads.
package app.inputcontent

class CommittedContent(@JvmField val impl: Any)
