/*
 * Persists two boolean flags in a private SharedPreferences file, storing each as the text true or
 * false. The save methods write asynchronously through apply. The getters turn the text back with
 * toBoolean and return null when the key is absent, so callers can tell an unset flag from false.
 */
package com.garlador.bridge.utility

import android.content.SharedPreferences
import com.facebook.react.bridge.ReactContext

object PreferencesUtilities {
    private const val PREFERENCES_KEY = "garlador_bridge";
    private const val SHOULD_OPEN_POPUP_PREFS = "shouldOpenPopup"
    private const val SHOULD_DISMISS_FOR_NAV_PREFS = "shouldDismissForNav"

    private fun sharedPreferences(context: ReactContext): SharedPreferences = context.getSharedPreferences(PREFERENCES_KEY, ReactContext.MODE_PRIVATE)

    /**
     * toBoolean yields true only for the text true, ignoring case, and false for anything else.
     */
    fun getShouldOpenPopup(context: ReactContext): Boolean? = sharedPreferences(context)
        .getString(SHOULD_OPEN_POPUP_PREFS, null)?.toBoolean()

    fun getShouldDismissForNav(context: ReactContext): Boolean?  = sharedPreferences(context)
        .getString(SHOULD_DISMISS_FOR_NAV_PREFS, null)?.toBoolean()

    fun saveShouldOpenPopup(context: ReactContext, shouldOpen: Boolean) {
        sharedPreferences(context).edit()
            .also {
                it.putString(SHOULD_OPEN_POPUP_PREFS, shouldOpen.toString())
                it.apply()
            }
    }

    fun saveShouldDismissForNav(context: ReactContext, shouldDismiss:Boolean) {
        sharedPreferences(context).edit()
            .also {
                it.putString(SHOULD_DISMISS_FOR_NAV_PREFS, shouldDismiss.toString())
                it.apply()
            }
    }

    fun clear(context: ReactContext) {
        sharedPreferences(context).edit().also {
            // Only these two keys are removed, and every other entry in the same file stays.
            it.remove(SHOULD_OPEN_POPUP_PREFS).remove(SHOULD_DISMISS_FOR_NAV_PREFS)
            it.apply()
        }
    }
}
