// Stand-in: Facebook SDK activity host under an invented name; the Facebook SDK is a stand-in as a whole
package activityhost

interface ActivityHost {
    fun getActivityContext(): android.app.Activity
}
