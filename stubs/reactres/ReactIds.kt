// Stand-in for React Native's R.id (renamed by the decompiler): React Native is a stand-in as a whole; its
// ids are the app's own here.
package reactres

import com.frontendmobile.R

object ReactIds {
    @JvmField
    val accessibility_role = R.id.accessibility_role
}
