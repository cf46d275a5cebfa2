// Stand-in for a merged Sentry scope callback lambda under a renamed name; Sentry is a stand-in as a whole.
package app.scope

/** Holds the kind it was made with. */
class TaggedScopeCallback(val kind: Int)
