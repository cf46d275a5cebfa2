/*
 * Uses a content provider's early creation to bootstrap the SDK. attachInfo rejects the library's
 * own default authority, then onCreate builds a single SolSdkCore from the application context,
 * installs a SolTimberTree logger and resets the session. Creation is double-checked under a lock,
 * so a core that already exists is reused and not replaced. The data methods are stubs that return
 * null or 0.
 */
package com.garlador.sdk.internal._00_initProvider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import app.quatenex.RepositoryProvider
import app.quatenex.SolLogger
import app.quatenex.SolSdkCore
import app.quatenex.SolTimberTree
import timber.log.Timber

class GarladorInitProvider: ContentProvider() {

    override fun attachInfo(ctx: Context?, info: ProviderInfo?) {
        // A null ProviderInfo fails fast, before the authority check reads it.
        info ?: throw IllegalArgumentException("GarladorInitProvider ProviderInfo cannot be null.")
        // So if the authorities equal the library internal ones, the developer forgot to set his applicationId
        if ("com.garlador.sdk.GarladorInitProvider" == info.authority) {
            throw IllegalStateException(
                "Incorrect provider authority in manifest. Most likely due to a " +
                        "missing applicationId variable in application'path build.gradle."
            )
        }
        // The superclass attaches only after validation passes, so a bad authority never attaches.
        super.attachInfo(ctx, info)
    }

    override fun onCreate() : Boolean {
        val instance =
            context?.let { ctx ->
                val appContext: Context = ctx.applicationContext
                SolSdkCore.instance ?: synchronized(RepositoryProvider) {
                    // The second null check inside the lock stops two callers from each creating a
                    // core, and the instance is published last, after context and logging are set
                    // up.
                    SolSdkCore.instance ?: SolSdkCore().also { sdkCore ->
                        sdkCore.context = appContext

                        /// Initialize Logger
                        val forest = Timber.Forest

                        // Clean existing trees
                        if (forest.treeCount > 0) {
                            // Removing earlier trees keeps log lines from being written twice by
                            // an older tree.
                            forest.uprootAll()
                        }

                        forest.plant(SolTimberTree())
                        forest.i("Logger initialized - FileLogging: %b, Encryption: %b", false, false)

                        SolSdkCore.instance = sdkCore
                    }
                }
            }

        // This is null only when the provider has no context, and then no session is reset.
        if(instance == null){
            SolLogger.logInfo("GarladorInitProvider", "GarladorSDK initialization unsuccessful")
        } else {
            SolLogger.logInfo("GarladorInitProvider", "GarladorSDK initialization successful")

            // The session is reset even when an existing instance was reused.
            instance.resetSession()
        }

        return false
    }

    /**
     * The provider serves no data, so every query returns no cursor.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }




    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
