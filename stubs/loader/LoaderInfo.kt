// Stand-in for androidx.loader's LoaderInfo under an invented name; androidx.loader is not on the class path.
package loader

import content.Loader

class LoaderInfo(val loader: Loader, val callbacks: LoaderCallbacksHolder?) {
    var data: Any? = null
    var startedCount: Int = 0

    fun currentData(): Any? = data
}
