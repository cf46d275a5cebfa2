/*
 * One class implements many unrelated interfaces and forwards every call to a single delegate,
 * which it casts to whatever type that method needs. The constructor that was used sets an integer
 * kind and the delegate. The kind only changes behaviour in equals, hashCode and toString. A
 * method therefore only works on an instance whose delegate has that method's type; otherwise the
 * cast throws ClassCastException. Encoding calls go writeTag to writeVarint32 to the sink, and
 * both session paths end in startSession, which clears the pending flag they set.
 */
package app.wrapper2

import Ag.M_2

import C6.F_2

import Ca.h_2

import Id.l0_2

import J8.m1_2
import J8.p0

import K3.x_2

import Ne.m_2

import Sg.n_2

import Wf.r_2

import Y1.I_2
import Y1.J_2
import Y1.j0_2

import ai.k_2

import android.app.ActivityManager
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.camera.core.impl.utils.InterruptedRuntimeException
import androidx.core.view.WindowInsetsCompat
import androidx.emoji2.text.i
import androidx.fragment.app.P_2
import androidx.fragment.app.V_2
import androidx.profileinstaller.ProfileInstallReceiver

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.react.bridge.JSBundleLoaderDelegate
import com.facebook.react.runtime.ReactInstance
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.material.dockedtoolbar.DockedToolbarLayout
import com.henninghall.date_picker.pickers.AndroidNative
import com.squareup.wire.FieldEncoding

import e2.e_2
import e2.f_2


import app.adapter.C_2

import app.codec.Instrument
import app.codec.MeterState
import app.codec.MultiFactory
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.InstrumentValueType

import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import ka.p_2

import n.j_2
import n.l_2

import n3.z_2

import app.crashreporting.H_2

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import okio.BufferedSink
import okio.ByteString

import retrofit2.Invocation

/**
 * Every interface method relies on the delegate having the type it casts to. Several overrides are
 * empty or return a fixed null or false, so they do nothing whatever the delegate is.
 */
@Suppress("UNCHECKED_CAST")
open class MultiWrapper : JSBundleLoaderDelegate,
    h_2,
    z3.a_2,
    Call.Factory,
    m_2,
    a5.b_2,
    M_2,
    n_2,
    W1.c_2,
    j0_2,
    W.c_2<Any?>,
    i,
    androidx.activity.result.b_2<Any?>,f_2,H_2,j_2
{
    // The kind is fixed at construction, is public to Java, and is the only thing equals, hashCode
    // and toString switch on.
    @JvmField
    val kind: Int
    // The delegate stays null for the constructors that do not set it, so any cast-and-call method
    // used on such an instance fails.
    @JvmField
    var delegate: Any? = null

    companion object {
        @Volatile
        @JvmField
        var instance: MultiWrapper? = null
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    // The asset URL is stored in a.b before the script is loaded, so the recorded source is in
    // place when loading starts.
    override fun loadScriptFromAssets(
        assetManager: AssetManager,
        assetURL: String,
        z: Boolean
    ) = (delegate as ReactInstance).run {
        a.b.set(assetURL)
        ReactInstance.a(this,assetManager,assetURL)
    }

    override fun loadScriptFromFile(
        fileName: String,
        sourceURL: String,
        z: Boolean
    ) = (delegate as ReactInstance).run {
        a.b.set(sourceURL)
        ReactInstance.b(this,fileName,sourceURL)
    }

    // Only deviceURL is recorded; nothing is loaded here.
    override fun setSourceURLs(
        deviceURL: String,
        remoteURL: String
    ) = (delegate as ReactInstance).run {
        a.b.set(deviceURL)
    }

    // Unlike loadScriptFromFile, this path loads without updating the URL held in a.b.
    override fun loadSplitBundleFromFile(
        fileName: String,
        sourceURL: String
    ) = ReactInstance.b(delegate as ReactInstance,fileName,sourceURL)

    override fun k(): Int = (delegate as I_2).E()

    override fun s(): Int = (delegate as I_2).run { n - F() }

    // g is created once with g4.a_2(22) on the first call and reused by every later call on the
    // same delegate.
    override fun h(
        result: p_2,
        rect: Rect?
    ): a5.a_2 = (delegate as AnimatedFactoryV2Impl).run {
        if (g == null) {
            g = g4.a_2(22)
        }
        val util = g
        val downscaleFrameToDrawableDimensions = d
        return@run a5.a_2(
            util,
            result,
            rect,
            downscaleFrameToDrawableDimensions
        )
    }


    // An IOException from decoding yields null instead of propagating to the caller.
    override fun x(resource: z_2, options: l3.h_2?): z_2? {
        val decoder = (resource.get() as com.github.penfeizhou.animation.decode.d_2)
        return try {
            u3.c_2.a(decoder.e(),delegate as o3.a_2)
        } catch (e :IOException) {
            null
        }
    }

    // Subtracts the extra inset b.left and the margin from the view's left edge. For example, left
    // 100, b.left 8 and margin 12 give 80.
    override fun g(view: View): Int {
        val layoutParams = view.layoutParams as J_2
        return view.left - (view.layoutParams as J_2).b.left - layoutParams.leftMargin
    }

    // Adds the extra inset b.right and the margin to the right edge. For example, right 200,
    // b.right 8 and margin 12 give 220.
    override fun w(view: View): Int {
        val layoutParams = view.layoutParams as J_2
        return view.right + (view.layoutParams as J_2).b.right + layoutParams.rightMargin
    }

    // The second AndroidNative is not kept.
    constructor(instance: AndroidNative, another: AndroidNative) {
        kind = 2
        delegate = instance
    }
    // The delegate stays null here, so only methods that do not cast it can be used.
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(query: String) {
        kind = 25
        delegate = query
    }

    // Only the application context is kept, so the wrapper does not retain the Context it was
    // given, such as an Activity.
    constructor(context: Context){
        kind = 23
        delegate = context.applicationContext
    }

    // Builds a LONG counter description. a and j then fill in its fields, and build or
    // createProcessor turns it into an Instrument.
    constructor(registry: MeterState, name: String) {
        kind = 7
        delegate = MultiFactory(name,InstrumentType.COUNTER,InstrumentValueType.LONG,registry)
    }

    constructor(i: Int) {
        kind = i
        // Kind 12 opens private preferences, kind 26 keeps no delegate, and every other kind
        // starts with an empty HashSet.
        when(kind) {
            12 -> delegate = x_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
            26 -> delegate = null
            else -> delegate = HashSet<Any>()
        }

    }

    // Returns this so the setters can be chained before build().
    override fun a(string: String?): m_2 {
        (delegate as MultiFactory).sixth = string
        return this
    }
    override fun j(string: String?) : m_2 {
        (delegate as MultiFactory).fifth = string
        return this
    }

    override fun l() {
    }

    override fun d(o1: Any?) {
    }

    override fun build(): Ne.l_2 = createProcessor()



    // The call is created with false as its third argument before the timeout is adjusted.
    override fun newCall(request: Request): Call = RealCall(delegate as OkHttpClient,request,false).apply {
        // A request without an Invocation tag gets the call back unchanged. The annotation's value and
        // unit are applied only when the invoked method carries l0_2.
        val invocation : Invocation = request.tag(Invocation::class.java) ?: return@apply
        invocation.method().getAnnotation(l0_2::class.java)?.run {
            // This sets the timeout of this single call, leaving the client's other calls as they
            // were.
            timeout().timeout(this.value, this.unit)
        }
    }

    // A null cropRect is rejected before K.i is built; size may be null.
    constructor(rotation: Int, cropRect: Rect?, size: Size?) {
        kind = 11
        if (cropRect == null) {throw  NullPointerException("Null cropRect")}
        delegate = K.i(rotation,cropRect,size)
    }

    // For kind 11, two wrappers are equal when their K.i values are equal. Every other kind uses
    // identity.
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            11 -> this === other || (other is MultiWrapper && other.kind == 11 && (delegate as K.i).equals(other.delegate))
            else -> super.equals(other)
        }
    }

    // Kind 11 hashes its K.i so that hashCode stays consistent with the value-based equals.
    override fun hashCode(): Int {
        return when (kind) {
            11 -> (delegate as K.i).hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            7 -> (delegate as MultiFactory).describe(javaClass.simpleName)
            11 -> (delegate as K.i).toString()
            // Prints the module followed by the key set of the map read from module.j.
            16 -> {
                val module = delegate as Ng.p_2
                "$module: " + (zi.a_2.r(module.j, Ng.p_2.n[0]) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    override fun q(
        name: Zg.e_2?,
        enumClassId: Zg.b_2?,
        enumEntryName: Zg.e_2?
    ) {}

    override fun m(classId: Zg.b_2, name: Zg.e_2): n_2? {
        return null
    }

    override fun v(name: Zg.e_2): Sg.o_2? {
        // Only a name whose b() is "b" gets a Tg.b_2 bound to this wrapper; any other name gets
        // null.
        return if ("b" == name.b()) { Tg.b_2(this, 2) } else null
    }

    override fun n(name: Zg.e_2?, value: eh.f_2?) {

    }

    override fun u(i: Int): View? {
        return (delegate as I_2).u(i)
    }

    override fun p(name: Zg.e_2?, value: Any?) {

    }

    // Returns null when no delegate was set, and the cast fails if the delegate is not a String.
    override fun B() = (delegate as String?)

    override fun t(view: View, insets: WindowInsetsCompat, padding: n9.I_2): WindowInsetsCompat = (delegate as DockedToolbarLayout).run {
        val bottomPaddingFlag = b
        val topPaddingFlag = a
        // When both flags are explicitly false, the insets are returned without touching padding.
        if (topPaddingFlag != null && bottomPaddingFlag != null && !topPaddingFlag && !bottomPaddingFlag) {
            return insets
        }
        val systemInsets = insets.getInsets(655)
        val bottomInset = systemInsets.bottom
        val topInset = systemInsets.top
        val layoutParams = view.layoutParams
        // Without an explicit setting, insets are only applied when the child is aligned to that edge and the layout fits system windows.
        val top = if (DockedToolbarLayout.a(this, layoutParams, Gravity.TOP) && topPaddingFlag == null && fitsSystemWindows) topInset else 0
        val bottom = if (DockedToolbarLayout.a(this, layoutParams, Gravity.BOTTOM) && bottomPaddingFlag == null && fitsSystemWindows) bottomInset else 0
        // An explicit flag wins over alignment: true uses the full inset and false uses 0. Only a
        // null flag falls back to the computed value. For example, with a top inset of 24 and flag
        // a true, 24 is added even for a bottom-aligned child.
        val bottomForPadding = if (bottomPaddingFlag != null) (if (!bottomPaddingFlag) 0 else bottomInset) else bottom
        val topForPadding = if (topPaddingFlag != null) (if (!topPaddingFlag) 0 else topInset) else top
        // The inset is added to the padding already held in padding, and start (a) and end (c)
        // pass through unchanged.
        padding.b += topForPadding
        padding.d += bottomForPadding
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d)
        return insets
    }

    override fun D(menu: l_2) {
        (delegate as C_2).run {
            val callback = b
            // When a.a.p() is true, the panel is closed and nothing is opened. Otherwise the menu
            // opens only if onPreparePanel accepts it.
            if (a.a.p()) {
                callback.onPanelClosed(108, menu)
                return
            }
            if (callback.onPreparePanel(0, null, menu)) {
                callback.onMenuOpened(108, menu)
            }
        }
    }



    override fun A(program: e_2?) {

    }

    override fun o(
        menu: l_2?,
        item: MenuItem?
    ): Boolean {
        return false
    }

    override fun b(h: H1_2) {
        // With no core threads and a maximum of one, queued tasks run one at a time, in order,
        // from the unbounded deque. An idle thread ends after 15 seconds.
        val threadPoolExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            androidx.emoji2.text.a_2("EmojiCompatInitializer")
        )
        threadPoolExecutor.allowCoreThreadTimeOut(true)// executor 支持线程超时回收
        // The task is given this wrapper, h and the executor itself.
        threadPoolExecutor.execute(
            A.d_2(this,h,threadPoolExecutor,14))
    }

    override fun c(o1: Any?) {

        val result = o1 as androidx.activity.result.a_2
        (delegate as V_2).run {
            // The oldest pending request is taken first. With none queued, the result is dropped.
            val request = F.pollFirst() as P_2? ?: return@run
            val fragment = c.f(request.a)
            // If no fragment matches request.a, the result is discarded, because the request has
            // already been removed from F.
            fragment?.w(request.b,result.a,result.b)
        }
    }

    // The tag packs the field number above a three-bit encoding value. For example, field 3 with
    // encoding value 2 gives (3 shl 3) or 2 = 26.
    // The served wire-runtime keeps the encoding's wire-type value internal, so it is spelled out.
    fun writeTag(i: Int, fieldEncoding: FieldEncoding) = writeVarint32((i shl 3) or when (fieldEncoding) {
        FieldEncoding.VARINT -> 0
        FieldEncoding.FIXED64 -> 1
        FieldEncoding.LENGTH_DELIMITED -> 2
        FieldEncoding.FIXED32 -> 5
    })

    // Writes the value as a base-128 varint, low groups first.
    fun writeVarint64(l: Long) {
        var value=l
        while (true) {
            // Stops once no bits remain above the low seven. For example, 300 is written as 0xAC
            // then 0x02. Because ushr shifts in zeros, a negative value ends after ten bytes.
            if (0x7fL.inv() and value == 0L) {
                (delegate as BufferedSink).writeByte(value.toInt())
                return
            } else {
                (delegate as BufferedSink).writeByte((value.toInt() and 127) or 128)
                value = value ushr 7
            }
        }
    }

    fun startSessionIfForeground() {
        val service = delegate as m1_2
        service.c1()
        val scion = service.b as p0
        val prefs = scion.e
        p0.e(prefs)
        // m1 decides whether the flag m is set. It is set even in the background, so a later
        // refreshSession starts the session.
        if (prefs.m1(System.currentTimeMillis())) {
            val currentPrefs = scion.e
            p0.e(currentPrefs)
            currentPrefs.m.b(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // A session starts here only while this
            // process is in the foreground.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = scion.f
                p0.g(logger)
                logger.o.b("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun refreshSession(timeMillis: Long) {
        val service = delegate as m1_2
        // c1 and g1 run before any prefs are read.
        service.c1()
        service.g1()
        val scion = service.b as p0
        val prefs = scion.e
        p0.e(prefs)
        if (prefs.m1(timeMillis)) {
            p0.e(prefs)
            prefs.m.b(true)
            scion.l().h1()
        }
        p0.e(prefs)
        prefs.q.b(timeMillis)
        // The flag may come from this call or an earlier one. startSession clears it, so one
        // pending flag leads to at most one session start.
        if (prefs.m.a()) {
            startSession(timeMillis)
        }
    }

    fun startSession(timeMillis: Long) {
        val service = delegate as m1_2
        service.c1()
        val scion = service.b as p0
        // Nothing is recorded unless scion.a() is true, and the pending flag then stays set.
        if (scion.a()) {
            val prefs = scion.e
            p0.e(prefs)
            prefs.q.b(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = scion.f
            p0.g(logger)
            logger.o.c(elapsedRealtime, "Session started, time")
            // The session id is the start time in whole seconds. For example, 12345678 ms gives
            // 12345.
            val sessionId = timeMillis / 1000L
            val measurement = scion.m
            p0.f(measurement)
            measurement.n1(timeMillis, sessionId, "auto", "_sid")
            p0.e(prefs)
            prefs.r.b(sessionId)
            prefs.m.b(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            p0.f(measurement)
            measurement.k1(timeMillis, bundle, "auto", "_s")
            // The "_ssr" event is logged only when the stored referrer is non-empty.
            val referrer = prefs.w.n()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                p0.f(measurement)
                measurement.k1(timeMillis, referrerBundle, "auto", "_ssr")
            }
        }
    }

    override fun i(
        i: Int,
        data: Any?
    ) {
        if (i == 6 || i == 7 || i == 8) {
            val throwable = data as Throwable?
        }
        (delegate as ProfileInstallReceiver).resultCode = i
    }

    override fun d0(throwable: Throwable) {
        val provider = delegate as androidx.camera.lifecycle.c_2
        val shutdownTask = L5.a_2(25, provider)
        // When H1_2.v() is true, the task runs inline. Otherwise it is posted to the main looper,
        // and this thread blocks on the latch.
        if (H1_2.v()) {
            shutdownTask.run()
        } else {
            val latch = CountDownLatch(1)
            S5.c_2.i("Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(S7.c_2(shutdownTask, 6, latch)))
            try {
                // Waits at most 30 seconds. A timeout throws IllegalStateException, and an
                // interrupt is rethrown unchecked as InterruptedRuntimeException.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e1: InterruptedException) {
                throw InterruptedRuntimeException(e1)
            }
        }
        // When provider.o() is false, the shutdown future is the ready value W.i.c.
        val shutdownFuture: M9.b_2 = if (provider.o()) {
            val cameraX = provider.d as androidx.camera.core.b_2
            r_2.d0(cameraX.n.n, A.p0(18, provider))
            (provider.d as androidx.camera.core.b_2).c()
        } else W.i.c
        // The references and both collections are reset under provider.a, so that lock's other
        // holders see them change together.
        synchronized(provider.a) {
            provider.b = null
            provider.c = shutdownFuture
            (provider.g as HashMap<*, *>).clear()
            (provider.h as HashSet<*>).clear()
        }
        provider.n(null, null)
    }

    // This kind's sink is what writeTag, writeVarint32, writeVarint64 and writeBytes write to.
    constructor(sink: BufferedSink) {
        kind = 10
        delegate = sink
    }

    fun writeBytes(byteString: ByteString) { (delegate as BufferedSink).write(byteString) }

    // Writes the value as a base-128 varint, low groups first.
    fun writeVarint32(i: Int) {
        var value=i
        while (true) {
            // The same encoding as writeVarint64 on 32 bits. A negative int takes five bytes.
            if (0x7f.inv() and value == 0) {
                (delegate as BufferedSink).writeByte(value)
                return
            } else {
                (delegate as BufferedSink).writeByte((value and 127) or 128)
                value = value ushr 7
            }
        }

    }




    // The processor is built with F_2(26) and cast to Instrument.
    fun createProcessor() = (delegate as MultiFactory).createProcessor(F_2(26)) as Instrument

    fun loadMetadata(classId: Zg.b_2, jvmMetadataVersion: Yg.f_2): e5.m_2? {
        // Nested class names use '$' instead of '.'. When classId.a.a.c() is true, no prefix is
        // added; otherwise classId.a and a dot come first. For example, prefix a.b and names
        // Outer.Inner give a.b.Outer$Inner.
        val obj =
            classId.b.a.a.replace('.', '$').let { simpleNames ->
                when (classId.a.a.c()) {
                    true -> simpleNames
                    else -> "${classId.a}.$simpleNames"
                }
            }
        // A class that cannot be loaded, or a null result from k_2.k, gives null.
        val klass = a.a_2.A(delegate as ClassLoader, obj) ?: return null
        return k_2.k(klass)?.let { e5.m_2(15,it) }
    }


}
