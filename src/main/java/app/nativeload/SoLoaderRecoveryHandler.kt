/*
 * Implements several unrelated callbacks in one class. It picks a module version by comparing
 * local and remote versions, writes log messages through the OkHttp platform, creates SHA-256
 * hashers, and tries to recover from native link errors by checking whether a library source's
 * listed files exist on disk. Only the screen event names depend on variant.
 */
package app.nativeload

import android.content.Context

import com.facebook.soloader.SoLoaderULError
import com.facebook.soloader.b_2
import com.facebook.soloader.t_2
import com.facebook.soloader.z_2

import events.ScreenEvent

import factory.ObjectFactory

import hashing.DigestHasher

import okhttp3.logging.HttpLoggingInterceptor

import modules.VersionPolicy
import modules.VersionSource

import okhttp3.internal.platform.Platform

import versioning.SelectionResult

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Recovers missing native libraries after a link error, creates SHA-256 hashers, picks a module version,
 * logs messages and names the screen event selected by [variant].
 */
class SoLoaderRecoveryHandler(@JvmField val variant: Int) : LinkErrorRecovery, ObjectFactory, ScreenEvent, VersionPolicy, HttpLoggingInterceptor.Logger {
  override fun selectModule(context: Context, moduleId: String, versions: VersionSource): SelectionResult {
    val result = SelectionResult()
    result.localVersion = versions.getLocalVersion(context, moduleId)
    val remoteVersion = versions.getRemoteVersion(context, moduleId, true)
    result.remoteVersion = remoteVersion
    val localVersion = result.localVersion
    // Nothing available on either side
    if (localVersion == 0 && remoteVersion == 0) {
      result.selection = 0
      return result
    }
    // Ties go to local: local 5 and remote 5 give -1, local 3 and remote 5 give 1, and both 0
    // return 0 above.
    result.selection = if (localVersion >= remoteVersion) -1 else 1
    return result
  }

  override fun log(message: String) {
    Platform.get().log(message, 6)
  }

  override fun recoverFromLinkError(error: UnsatisfiedLinkError, softLibraries: Array<t_2>): Boolean {
    if (error is SoLoaderULError) {
      var hasMissingContents = false

      // Just try to recover the library in case it was not stored locally
      for (soSource in softLibraries) {
        // Only sources of type z_2 that are not also b_2 are examined.
        if (soSource is z_2 &&
          soSource !is b_2
        ) {
          val backupSoSource = soSource
          try {
            val allContents = backupSoSource.f()
            for (content in allContents) {
              val file = File(backupSoSource.a, content.a)
              if (file.exists()) {
                continue
              }
              // The first missing file triggers d(2) on its source; break ends the scan of that
              // source, but the outer loop still checks the remaining sources.
              backupSoSource.d(2)
              hasMissingContents = true
              break
            }
          } catch (e: Exception) {
            // An exception from any source returns false at once, even if an earlier source
            // already found a missing file.
            return false
          }
        }
      }

      // Returns true only when some source had a missing file; other link errors, or no missing
      // files, fall through to false.
      if (hasMissingContents) {
        return true
      }
    }
    return false
  }

  override fun create(): Any {
    try {
      return DigestHasher(MessageDigest.getInstance("SHA-256"))
    } catch (e: NoSuchAlgorithmException) {
      // Every Java platform is required to provide SHA-256, so the checked exception is rethrown
      // unchecked rather than declared.
      throw RuntimeException(e)
    }
  }

  override fun getRegistrationName(): String {
    // Variant 2 maps to the tab-selected pair of names and any other variant to the will-appear
    // pair, so both methods must keep the same variant mapping.
    return when (variant) {
      2 -> "onTabSelected"
      else -> "onWillAppear"
    }
  }

  override fun getEventName(): String {
    return when (variant) {
      2 -> "topTabSelected"
      else -> "topWillAppear"
    }
  }
}
