// Stand-in for androidx.activity.result (androidx.activity is a stand-in as a whole here).
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
