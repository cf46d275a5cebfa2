// Stand-in for a Sentry class (obfuscated or not in the checkout): Sentry is a stand-in as a whole, since
// the code reaches into obfuscated members the real classes lack.
package io.sentry.android.core

import android.content.Context

/** Records app-component breadcrumbs (a: the context, b: the scopes they go to, null until registered). */
class AppComponentsBreadcrumbsIntegration(@JvmField val a: Context) {
    fun interface Scopes {
        /** addBreadcrumb */
        fun b(breadcrumb: io.sentry.e_2, hint: io.sentry.C_2)
    }

    @JvmField
    var b: Scopes? = null
}
