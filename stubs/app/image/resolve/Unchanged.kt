// Stand-in for app.image.resolve.Unchanged: the "unchanged" result of a React Native community image helper (npm source only, not served on Maven Central)
package app.image.resolve

object Unchanged : ResolveResult {
    override fun toString(): String = "Unchanged"
}
