// Stand-in: Material SwipeDismissBehavior accessibility command under an invented name; Material is a stand-in as a whole
package commands

interface ViewCommand {
    fun onSwipeDismiss(child: android.view.View): Boolean
}
