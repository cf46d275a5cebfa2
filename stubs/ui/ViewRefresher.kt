// Stand-in for a bundled library's view refresher (renamed by the decompiler).
package ui

interface ViewRefresher {
    fun refresh()
}
