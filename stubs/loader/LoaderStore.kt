// Stand-in for androidx.loader's LoaderViewModel under an invented name; androidx.loader is not on the class path.
package loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import collection.SparseArrayCompat

class LoaderStore : ViewModel() {
    val loaders = SparseArrayCompat()

    companion object {
        @JvmField
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LoaderStore() as T
        }
    }
}
