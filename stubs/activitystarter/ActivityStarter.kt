// Stand-in: Facebook SDK ActivityStarter under an invented name; the Facebook SDK is a stand-in as a whole
package activitystarter

interface ActivityStarter {
    fun startActivityForResult(intent: android.content.Intent?, requestCode: Int)

    fun getActivityContext(): android.app.Activity
}
