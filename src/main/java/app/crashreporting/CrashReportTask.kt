/*
 * Runs one of three start-up jobs when a feature check reports back, chosen by variant: 5 installs
 * a chained default uncaught-exception handler and uploads crash-shield reports, 6 uploads stored
 * error reports, and any other value starts ANR monitoring once per process. Every branch does
 * nothing when enabled is false. The same object also fades a view by copying an animator's
 * current value into its alpha, and acts as a mapper that returns null for every input.
 */
package app.crashreporting

import analysis.CrashAnalyzer

import android.animation.ValueAnimator
import android.view.View

import anr.AnrDetector
import anr.AnrHandler

import com.facebook.internal.FeatureManager

import core.ApiRequest
import core.BatchTask
import core.RequestBatch
import core.Sdk
import core.UserSettings

import crashhandler.CrashHandler
import crashhandler.ReportComparator

import crashshield.CrashShieldHandler

import functions.Mapper

import internals.FeatureCallback
import internals.FeatureGate
import internals.JsonUtils
import internals.SdkUtility

import reports.ErrorReport
import reports.ReportCallback
import reports.ReportFileFilter

import requests.RequestFactory

import shielding.ShieldSwitch

import java.io.File
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Callbacks selected by [variant]: fades a view from an animator and, once a feature check completes,
 * installs crash handling and sends crash shield reports, sends error reports or starts ANR detection.
 */
class CrashReportTask(@JvmField val variant: Int) : AnimatedViewUpdater, Mapper, FeatureCallback {
  /**
   * Returns null for every input, whatever the variant.
   */
  override fun apply(input: Any?): Any? {
    return null
  }

  override fun update(view: View, animator: ValueAnimator) {
    // The cast requires a float animator; an animator producing Int values would throw
    // ClassCastException here.
    view.alpha = animator.animatedValue as Float
  }

  override fun onCompleted(enabled: Boolean) {
    when (variant) {
      5 -> {
        if (enabled) {
          // Holding CrashHandler.lock makes the null check and the assignment below one step, so
          // concurrent completions install a single handler.
          synchronized(CrashHandler.lock) {
            if (UserSettings.isAutoLogEnabled()) {
              CrashAnalyzer.start()
            }
            if (CrashHandler.instance == null) {
              // The current default handler is handed to the new CrashHandler so it is kept in a
              // chain, and the instance check stops a repeat call from wrapping the handler around
              // itself.
              val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
              val handler = CrashHandler(previousHandler)
              CrashHandler.instance = handler
              Thread.setDefaultUncaughtExceptionHandler(handler)
            }
          }
          // ShieldSwitch is switched on before any upload, while CrashShieldHandler is switched on
          // after it, even when the upload is skipped by the auto-log or data-processing checks.
          if (FeatureGate.isEnabled(FeatureManager.Feature.CrashShield)) {
            ShieldSwitch.enabled = true
            if (UserSettings.isAutoLogEnabled() && !SdkUtility.isDataProcessingRestricted()) {
              val directory = com.bumptech.glide.c_2.k()
              // A null directory, or a null result from listFiles, both give an empty array, so
              // the loop simply runs zero times.
              val files: Array<File> = if (directory == null) {
                emptyArray()
              } else {
                directory.listFiles(ReportFileFilter(8)) ?: emptyArray()
              }
              val requests = ArrayList<ApiRequest>()
              for (file in files) {
                val instrumentData = android.support.v4.media.session.a_2.s(file)
                // Invalid entries are skipped, and an entry whose JSON put throws is dropped
                // silently without stopping the loop.
                if (instrumentData.isValid()) {
                  val params = JSONObject()
                  try {
                    params.put("crash_shield", instrumentData.toString())
                    // Each valid file becomes its own POST to "<application id>/instruments", and
                    // its ReportCallback keeps that file's data.
                    requests.add(
                      RequestFactory.newPostRequest(
                        null,
                        String.format("%s/instruments", Sdk.getApplicationId()),
                        params,
                        ReportCallback(2, instrumentData)
                      )
                    )
                  } catch (e: JSONException) {
                  }
                }
              }
              // A batch is built only when at least one request exists; it runs on the SDK
              // executor, not on the calling thread.
              if (requests.isNotEmpty()) {
                val batch = RequestBatch(requests)
                SdkUtility.validateBatch(batch)
                BatchTask(batch).executeOnExecutor(Sdk.getExecutor())
              }
            }
            CrashShieldHandler.enabled = true
          }
          FeatureGate.isEnabled(FeatureManager.Feature.ThreadCheck)
        }
      }
      6 -> {
        if (enabled) {
          if (UserSettings.isAutoLogEnabled() && !SdkUtility.isDataProcessingRestricted()) {
            val directory = com.bumptech.glide.c_2.k()
            val files: Array<File> = if (directory == null) {
              emptyArray()
            } else {
              directory.listFiles(ReportFileFilter(0))!!
            }
            val reports = ArrayList<ErrorReport>()
            for (file in files) {
              val report = ErrorReport()
              val name = file.name
              report.filename = name
              val json = com.bumptech.glide.c_2.x(name)
              if (json != null) {
                // A missing timestamp key yields 0, so the timestamp is set whenever the JSON was
                // read; a file whose JSON is null keeps a null message and is dropped below.
                report.timestamp = json.optLong("timestamp", 0L)
                report.message = JsonUtils.readString("error_message", json)
              }
              if (report.message != null && report.timestamp != null) {
                reports.add(report)
              }
            }
            // Sorting happens before the cap, so the 1000 kept are the first ones in
            // ReportComparator(1) order.
            reports.sortWith(ReportComparator(1))
            // At most 1000 reports are sent
            val array = JSONArray()
            var i = 0
            // With 1500 reports, indices 0 to 999 go into the array, while the callback below
            // still receives the full list of 1500.
            while (i < reports.size && i < 1000) {
              array.put(reports[i])
              i++
            }
            com.bumptech.glide.c_2.B("error_reports", array, ReportCallback(0, reports))
          }
        }
      }
      else -> {
        if (enabled) {
          synchronized(AnrHandler::class.java) {
            // The whole start is skipped while crash shield marks AnrHandler as crashing.
            if (!CrashShieldHandler.isObjectCrashing(AnrHandler::class.java)) {
              try {
                // getAndSet(true) lets only the first call go through; every later call sees true
                // and does nothing.
                if (!AnrHandler.started.getAndSet(true)) {
                  if (UserSettings.isAutoLogEnabled()) {
                    AnrHandler.sendExistingReports()
                  }
                  if (!CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
                    try {
                      // The check task runs immediately, then 500 ms after each previous run
                      // finishes, because the delay is fixed rather than the rate.
                      AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
                    } catch (e: Throwable) {
                      CrashShieldHandler.handleThrowable(AnrDetector::class.java, e)
                    }
                  }
                }
              } catch (e: Throwable) {
                // Throwables are passed to CrashShieldHandler under the class that raised them
                // instead of reaching the caller.
                CrashShieldHandler.handleThrowable(AnrHandler::class.java, e)
              }
            }
          }
        }
      }
    }
  }
}
