// Stand-in for androidx.loader's LoaderObserver under an invented name; androidx.loader is not on the class path.
package loader

class LoaderCallbacksHolder(val callback: Any?) {
    var deliveredData: Boolean = false
}
