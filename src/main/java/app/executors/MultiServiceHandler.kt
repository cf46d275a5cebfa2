/*
 * Implements many callback and factory interfaces in one class, and several methods choose their
 * behavior from an index set at construction. The ContextHolder constructor ignores its argument
 * and sets index 13, which reaches the default branches. extract, create, apply_2 and d each
 * switch on index, and the other methods ignore it. Beyond index the methods share no state, so no
 * call order is required.
 */
package app.executors

import app.instrument.CrashGuard
import toggles.ToggleHolder
import components.ComponentFactory
import logging.ComponentLogger
import mapping.PriorityMapper
import surfaces.SurfaceCallback
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import android.view.Surface
import androidx.core.app.FrameMetricsAggregator
import app.camera2.SessionConfig
import app.camera2.SurfaceProvider
import app.support.DependencyContainer
import app.wrapper2.PluginInterface
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import holders.ContextHolder
import io.sentry.g1_2
import io.sentry.k2
import io.sentry.m0_2
import io.sentry.r2_2
import io.sentry.u1
import io.sentry.util.Random
import io.sentry.util.c_2
import io.sentry.util.h_2
import io.sentry.util.k_2
import builders.EventBuilderFactory
import internals.FeatureCallback
import device.DeviceUtils
import time.Clock
import events.EventData
import events.RawEvent
import events.TransformHook
import events.WrappedEvent
import com.horcrux.svg.d_2
import metadata.MetadataProvider
import io.sentry.transport.f_2

internal class MultiServiceHandler : PluginInterface, ComponentLogger, ComponentFactory, Clock, SurfaceProvider, FeatureCallback, TransformHook, d_2, MetadataProvider, m0_2, c_2, g1_2, f_2 {

  private val index: Int

  constructor(index: Int) : super() {
      this.index = index
  }

  constructor(contextHolder: ContextHolder) : super() {
      index = 13
  }

  override fun extract(context: Context): String {
    // Index 0 reports the device form factor, and any other index reports the installer package.
    return when (index) {
      0 -> {
        val sdkInt = Build.VERSION.SDK_INT
        // Checks run in order and the first matching feature wins, so a device reporting both
        // television and watch yields tv. Embedded is only checked on API 26 or later, and no
        // match gives an empty string.
        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
          "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
          "watch"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
          "auto"
        } else if (sdkInt >= Build.VERSION_CODES.O &&
            context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
          "embedded"
        } else {
          ""
        }
      }
      else -> {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // An app with no recorded installer yields an empty string, and FirebaseCommonRegistrar.a
        // is not called.
        if (installerPackageName != null) {
          FirebaseCommonRegistrar.a(installerPackageName)
        } else {
          ""
        }
      }
    }
  }

  override fun getCurrentTimeMillis(): Long {
      // This is uptime since boot, not counting deep sleep, so values compare only within one boot
      // and are not wall-clock time.
      return SystemClock.uptimeMillis()
  }

  override fun get(): Any? {
      return null
  }

  override fun onSurfaceRequested(sessionConfig: SessionConfig) {
    var surfaceTexture = SurfaceTexture(0)
    // The texture's buffer takes the requested resolution, so buffers produced into this Surface
    // have that size.
    surfaceTexture.setDefaultBufferSize(
            sessionConfig.resolution.width, sessionConfig.resolution.height
    )
    surfaceTexture.detachFromGLContext()
    val surface = Surface(surfaceTexture)
    val executor = DeviceUtils.executor()
    val resultListener =
            SurfaceCallback(surface, 0, surfaceTexture)

    // The surface, the executor from DeviceUtils and a SurfaceCallback holding both the surface
    // and the texture are handed over together.
    sessionConfig.provideSurface(surface, executor, resultListener)
  }
  override fun onCompleted(enabled: Boolean) {
    // Both branches store the given flag. Each is skipped while CrashGuard reports ToggleHolder as
    // crashing, and any Throwable goes to CrashGuard.handleThrowable instead of propagating.
    if (enabled) {
      if (!CrashGuard.isCrashing(ToggleHolder::class.java)) {
        try {
          ToggleHolder.enabled.set(true)
        } catch (th: Throwable) {
          CrashGuard.handleThrowable(ToggleHolder::class.java, th)
        }
      }
    } else {
      if (!CrashGuard.isCrashing(ToggleHolder::class.java)) {
        try {
          ToggleHolder.enabled.set(false)
        } catch (th: Throwable) {
          CrashGuard.handleThrowable(ToggleHolder::class.java, th)
        }
      }
    }
  }

  override fun create(container: DependencyContainer): Any {
    // Indices 4 to 10 pick a fixed registrar value. Every other index, including 13 from the
    // ContextHolder constructor, calls FirebaseInstallationsRegistrar.a.
    return when (index) {
      4 -> ExecutorsRegistrar.a.get()
      5 -> ExecutorsRegistrar.c.get()
      6 -> ExecutorsRegistrar.b.get()
      7 -> {
        ExecutorsRegistrar.a
        UiExecutor.INSTANCE
      }
      8 -> TransportRegistrar.c(container)
      9 -> TransportRegistrar.b(container)
      10 -> TransportRegistrar.a(container)
      else -> FirebaseInstallationsRegistrar.a(container)
    }
  }

  override fun apply(o: Any?): Boolean {
    return true
  }
  override fun b(value: r2_2) {
  }
  override fun apply_2(o: Any?): Any? {
    return when (index) {
      3 -> {
        // The join returns only contexts that have at least one event, and distinct returns each
        // of them once.
        val cursor = (o as SQLiteDatabase).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>())
        val result = java.util.ArrayList<Any?>()
        try {
          while (cursor.moveToNext()) {
            val builder = EventBuilderFactory.newBuilder()
            builder.setBackendName(cursor.getString(1))
            builder.priority = PriorityMapper.fromValue(cursor.getInt(2))
            val extras = cursor.getString(3)
            // Null extras stay null. Other values are decoded with Base64.DEFAULT.
            builder.extras =( if (extras == null) null else Base64.decode(extras, Base64.DEFAULT))
            result.add(builder.build())
          }
        } finally {
          cursor.close()
        }
        result
      }
      else -> androidx.camera.lifecycle.f_2.b
    }
  }

  override fun d(): Any? {
    // Indices 22 and 23 both give k2.empty(). Any index other than 22, 23, 25 and 26 gives a new
    // FrameMetricsAggregator.
    return when (index) {
      22 -> k2.empty()
      23 -> k2.empty()
      25 -> u1()
      26 -> {
        // Random 64-bit value with fixed bits in byte 6, written as 16 hex characters
        val random: Random = h_2.a()
        val bytes = ByteArray(8)
        random.b(bytes)
        // Keeps the low four bits and forces the high four bits to 4, so 0xA7 becomes 0x47.
        bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
        var value = 0L
        for (position in 0 until 8) {
          // Bytes fold big-endian, so byte 0 ends as the most significant byte. Each byte is
          // masked with 0xff so that sign extension does not spill into higher bits.
          value = (value shl 8) or (bytes[position].toLong() and 0xffL)
        }
        val chars = CharArray(16)
        k_2.a(chars, value)
        String(chars)
      }
      else -> FrameMetricsAggregator()
    }
  }

  override fun transform(eventData: EventData): EventData {
    MaskableFrameLayout.i
    // Only RawEvent values are rewrapped, and any other EventData is returned unchanged.
    if (eventData is RawEvent) {
      return WrappedEvent(eventData.value)
    }
    return eventData
  }
}
