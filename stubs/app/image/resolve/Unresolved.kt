// Stand-in for the "nothing new to resolve" result of a React Native community image helper (npm
// source only, not served on Maven Central).
package app.image.resolve

object Unresolved : ResolveResult {
    override fun toString(): String = "Unresolved"
}
