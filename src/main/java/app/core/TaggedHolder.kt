/*
 * Packs many unrelated roles into one class, where the integer kind picks which role an instance
 * plays and primary and secondary hold that role's two pieces of state. The secondary constructors
 * set the kind from a fixed number or from their argument and fill the two slots. Each method
 * casts the slots to the types its role expects, so calling a method meant for another role fails
 * with a ClassCastException. The roles include a Retrofit call adapter, a fragment lifecycle
 * dispatcher, a size-keyed LRU store, a bitmap pool, a Sentry logger, WorkManager database helpers
 * and resource lookups. toString, d and d0 branch on kind to choose their behaviour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import E5.L_2

import F2.b_2
import F2.c_2
import F2.d_2
import F2.l_2
import F2.s_2

import J8.B_2
import J8.C0_2
import J8.T
import J8.o1_2
import J8.p0

import Z1.w_2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.view.WindowInsets
import android.widget.EditText

import androidx.camera.video.Recorder

import binary.MemberSignature
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.H_2
import androidx.work.impl.WorkDatabase

import com.facebook.FacebookException
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.N_2
import com.facebook.react.uimanager.P_2
import com.facebook.react.uimanager.Q_2
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.c0_2
import com.google.android.gms.internal.measurement.H1_2

import io.sentry.ILogger
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.u_2

import java.io.File
import java.lang.reflect.Type
import java.time.Duration
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.internal.AbortFlowException

import retrofit2.Call
import retrofit2.CallAdapter

import w5.Y

// kind selects the role this holder plays; primary and secondary hold that role's state
class TaggedHolder(
  var primary: Any?,
  val kind: Int,
  var secondary: Any?,
) : Y,
  Ih.b_2<Any?>,
  W.c_2<Any?>,
  N_2<View>,
  i4.a_2,
  n4.e_2<Any?>,
  ILogger,
  CallAdapter<Any?, Any?>,
  j5.a_2 {

  /**
   * Wraps the call with the executor held in secondary; when secondary is null, the call is
   * returned unchanged.
   */
  override fun adapt(call: Call<Any?>): Any? {
    val executor =
      secondary as Executor? ?: return call
    return retrofit2.j_2(executor, call)
  }

  /**
   * Only kind 25, the LRU store, gets a custom rendering: it prints each node's a and the size of
   * its b list, in the order of the c links.
   */
  override fun toString(): String =
    when (kind) {
      25 -> {
        val sb = StringBuilder("GroupedLinkedMap( ")
        var current = (primary as o3.c_2).c
        var hadItems = false
        // Walks forward from the sentinel in primary until it comes back round to it, so an empty
        // store prints "GroupedLinkedMap(  )" with two spaces.
        while (current != (primary as o3.c_2)) {
          sb.append('{').append(current.a).append(':')
            .append(current.b?.size ?: 0).append("}, ")
          current = current.c
          hadItems = true
        }
        // Trims the ", " left by the last entry, so two nodes print as "GroupedLinkedMap( {x:2},
        // {y:0} )".
        if (hadItems) {
          sb.delete(sb.length - 2, sb.length)
        }
        sb.append(" )").toString()
      }

      else -> super.toString()
    }

  /**
   * Passes the event up first, through the manager reached via the host's n() and its o, with true
   * as the last argument, and then to every registered callback wrapper in secondary. The context
   * read from the manager is handed to each callback. All the notify methods below keep this
   * order: parent first, then local callbacks.
   */
  fun notifyFragmentPreAttached(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val context = fragment.w.c
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentPreAttached(f, true)
    }
    // A CopyOnWriteArrayList iterates over a snapshot, so a callback can register or unregister
    // during dispatch without a ConcurrentModificationException.
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentPreAttached(fragment, f, context)
    }
  }

  /**
   * Same dispatch order as the pre-attach event; the saved-state bundle, which may be null, is
   * passed both up the chain and to each callback.
   */
  fun notifyFragmentPreCreated(
    f: Fragment,
    savedInstanceState: Bundle?,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentPreCreated(f, savedInstanceState, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentPreCreated(fragment, f, savedInstanceState)
    }
  }

  fun notifyFragmentActivityCreated(
    f: Fragment,
    savedInstanceState: Bundle?,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentActivityCreated(f, savedInstanceState, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentActivityCreated(fragment, f, savedInstanceState)
    }
  }

  /**
   * Also forwards the newly created view, so callbacks receive the fragment, its view and the
   * bundle.
   */
  fun notifyFragmentViewCreated(
    f: Fragment,
    v: View,
    savedInstanceState: Bundle?,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentViewCreated(f, v, savedInstanceState, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentViewCreated(fragment, f, v, savedInstanceState)
    }
  }

  /**
   * Like the pre-attach event, this one reads the context from the manager before dispatching.
   */
  fun notifyFragmentAttached(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val context = fragment.w.c
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentAttached(f, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentAttached(fragment, f, context)
    }
  }

  fun notifyFragmentCreated(
    f: Fragment,
    savedInstanceState: Bundle?,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentCreated(f, savedInstanceState, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentCreated(fragment, f, savedInstanceState)
    }
  }

  fun notifyFragmentResumed(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentResumed(f, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentResumed(fragment, f)
    }
  }

  fun notifyFragmentStarted(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentStarted(f, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentStarted(fragment, f)
    }
  }

  fun notifyFragmentStopped(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentStopped(f, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentStopped(fragment, f)
    }
  }

  /**
   * outState is passed by reference, so the parent chain and each callback in turn can write into
   * the same bundle.
   */
  fun notifyFragmentSaveInstanceState(
    f: Fragment,
    outState: Bundle?,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentSaveInstanceState(f, outState, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentSaveInstanceState(fragment, f, outState)
    }
  }

  fun notifyFragmentViewDestroyed(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentViewDestroyed(f, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentViewDestroyed(fragment, f)
    }
  }

  fun notifyFragmentDestroyed(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentDestroyed(f, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentDestroyed(fragment, f)
    }
  }

  fun notifyFragmentDetached(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentDetached(f, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentDetached(fragment, f)
    }
  }

  /**
   * Callbacks for this event get only the manager and the fragment, with no bundle.
   */
  fun notifyFragmentPaused(
    f: Fragment,
    allowV4: Boolean,
  ) {
    val fragment = primary as FragmentManager
    val fragmentHostCallback = fragment.y
    if (fragmentHostCallback != null) {
      val parent = fragmentHostCallback.n()
      val parentManager = parent.o
      parentManager.notifyFragmentPaused(f, true)
    }
    for (list in secondary as CopyOnWriteArrayList<H_2>) {
      val callbacks = list.a
      callbacks.onFragmentPaused(fragment, f)
    }
  }

  // no commands are handled here
  override fun B(
    view: View,
    commandName: String,
    args: ReadableArray,
  ) {
  }

  /**
   * Takes secondary first and passes the values through to the primary constructor in primary,
   * kind, secondary order.
   */
  constructor(
    secondary: Any?,
    primary: Any?,
    kind: Int,
    reversedOrder: Boolean,
  ) : this(
    primary,
    kind,
    secondary,
  )

  /**
   * Kind 22. j8.H_2.g runs on the context first. The constructor then stores the app's Resources
   * and the package that owns a bundled string resource; getStringResource looks names up in that
   * package.
   */
  constructor(context: Context) : this(
    null,
    22,
    null,
  ) {
    j8.H_2.g(context)
    val resources = context.resources
    primary = resources
    secondary = resources.getResourcePackageName(g8.i.common_google_play_services_unknown_issue)
  }

  /**
   * Kind 0. secondary is built from the same database by b_2; runInTransaction and
   * readLongPreference read both slots.
   */
  constructor(
    workManagerDatabase: WorkDatabase,
  ) : this(
    workManagerDatabase,
    0,
    b_2(workManagerDatabase),
  )

  /**
   * Kind 12 keeps the scope and the Duration as given.
   */
  constructor(lookAheadScope: ff.b_2, maxXOffset: Duration) : this(
    lookAheadScope,
    12,
    maxXOffset,
  )

  /**
   * Kind 17 starts with an empty list, which b then fills with one entry per matching file.
   */
  constructor(visibilityModifier: e4.b_2) : this(
    ArrayList<e4.a_2>(),
    17,
    visibilityModifier,
  )

  /**
   * Kind 21. Builds the envelope header from the two ids with a null third argument, and wraps the
   * single item in a list sized for exactly one element.
   */
  constructor(eventId: u_2, sdkVersion: io.sentry.protocol.s_2, item: SentryEnvelopeItem) : this(
    SentryEnvelopeHeader(
      eventId,
      sdkVersion,
      null,
    ),
    21,
    ArrayList<SentryEnvelopeItem>(1).apply { add(item) },
  )

  /**
   * Each argument is passed with its message to U.q_2.t before it is stored, so the checks run in
   * header-then-items order.
   */
  constructor(header: SentryEnvelopeHeader, items: List<*>) : this(
    null,
    21,
    null,
  ) {
    U.q_2.t(header, "SentryEnvelopeHeader is required.")
    primary = header
    U.q_2.t(items, "SentryEnvelope items are required.")
    secondary = items
  }

  /**
   * The kind chooses which slots get fresh containers. 13 gets two SparseIntArrays, and
   * clearSparseArray clears the first. 14 leaves both slots null. 19 gets two lists. 24 gets a
   * HashSet of handed-out items and a j8.g_2 pool. 25 gets an LRU sentinel and a map. Any other
   * kind gets an A.q_2 holder and a c_2(1).
   */
  constructor(kind: Int) : this(
    null,
    kind,
    null,
  ) {
    when (kind) {
      13 -> {
        primary = SparseIntArray()
        secondary = SparseIntArray()
      }

      14 -> {
      }

      19 -> {
        primary = ArrayList<Any?>()
        secondary = ArrayList<Any?>()
      }

      24 -> {
        primary = HashSet<Any?>()
        secondary = j8.g_2(8)
      }

      25 -> {
        // This sentinel node is where the LRU walks in toString and removeEldestEntry start and
        // stop; it is never put into the map.
        primary = o3.c_2(null)
        secondary = HashMap<o3.g_2, o3.c_2>()
      }

      else -> {
        val listHolder = A.q_2()
        listHolder.a = O3.i.g(emptyList<Any?>())
        primary = listHolder
        secondary = c_2(1)
      }
    }
  }

  /**
   * Kind 15. The manager starts with no callback wrappers; the notify methods iterate the list in
   * secondary.
   */
  constructor(fragmentManager: FragmentManager) : this(
    fragmentManager,
    15,
    CopyOnWriteArrayList<H_2>(),
  )

  /**
   * Applies one React prop to a view. It looks up the setter by name in secondary's map and
   * returns silently when the name is unknown. Otherwise it fills a reused argument array and
   * invokes c on the manager in primary. Any throwable is logged and rethrown as
   * JSApplicationIllegalArgumentException naming the prop and the manager.
   */
  override fun N0(
    view: View,
    propName: String,
    value: Any?,
  ) {
    val setter = secondary as P_2
    val manager = primary as ViewManager<*, *>
    val propSetter = setter.a.get(propName) as c0_2? ?: return
    val name = propSetter.a
    val arg = propSetter.d
    try {
      // When propSetter.d is null, the array from c0_2.e is filled at indices 0 and 1 (view,
      // value); otherwise the array from c0_2.f is filled at 0 to 2, with d in the middle slot.
      val args: Array<Any?> =
        if (arg == null) {
          c0_2.e.get() as Array<Any?>
        } else {
          c0_2.f.get() as Array<Any?>
        }
      if (arg == null) {
        args[0] = view
        args[1] =
          propSetter.a(view.context, value)
      } else {
        args[0] = view
        args[1] = arg
        args[2] =
          propSetter.a(view.context, value)
      }
      propSetter.c.invoke(manager, *args)
      // Nulls out the reused array after a successful call so it does not keep the view or the
      // converted value alive until the next use.
      java.util.Arrays.fill(args, null)
    } catch (re: Throwable) {
      k4.a_2.e(ViewManager::class.java, "Error while updating prop $name", re)
      throw JSApplicationIllegalArgumentException(
        "Error while updating property '$name' " +
          "of a view managed by: " + manager.name, re
      )
    }
  }

  /**
   * Delegates to B, which handles no commands, so every command sent here is ignored.
   */
  override fun c0(
    view: View,
    s: String,
    array: ReadableArray,
  ) {
    B(view, s, array)
  }

  /**
   * Kind 28. The ConcurrentHashMap caches the ids that resolveResourceId parses from resource
   * URIs; h uses it through that method.
   */
  constructor(resources: Resources) : this(
    resources,
    28,
    ConcurrentHashMap<String, Int>(),
  )

  /**
   * Kind 26 records the thread that ran the constructor alongside the owner.
   */
  constructor(owner: Any?) : this(
    owner,
    26,
    null,
  ) {
    secondary = Thread.currentThread()
  }

  /**
   * Kind 16 pairs the manager with the prop setter Q_2.c builds from its class; N0 reads both.
   */
  constructor(viewManager: ViewManager<*, *>) : this(
    viewManager,
    16,
    Q_2.c(viewManager.javaClass),
  )

  /**
   * Drops the message when there is no delegate logger in secondary or isEnabled rejects the
   * level; the other two log overloads apply the same gate.
   */
  override fun log(
    level: SentryLevel,
    message: String,
    vararg args: Any?,
  ) {
    val actualLogger = secondary as ILogger?
    if (actualLogger == null || !isEnabled(level)) {
      return
    }
    actualLogger.log(level, message, *args)
  }

  /**
   * getIdentifier returns 0 for a missing name, and that case is mapped to null rather than
   * letting getString throw.
   */
  fun getStringResource(name: String): String? {
    val resourcePackageName = secondary as String
    val resources = primary as Resources
    val resId = resources.getIdentifier(name, "string", resourcePackageName)
    return if (resId == 0) null else resources.getString(resId)
  }

  /**
   * On API 30 and later, the system-bar insets are subtracted from the window bounds whether or
   * not the bars are visible. Older versions use the display's full pixel width. Integer maths
   * truncates the result: a 1080-pixel width at 35 gives 1080*35/100 = 378.
   */
  fun computeScreenWidthPercent(percentage: Int): Int {
    val activity = primary as Activity
    val screenWidth =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val systemBars = WindowInsets.Type.systemBars()
        val currentWindowMetrics = activity.windowManager.currentWindowMetrics
        val windowInsets =
          currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(systemBars)
        currentWindowMetrics.bounds.width() -
          windowInsets.left - windowInsets.right
      } else {
        DisplayMetrics()
          .apply { activity.windowManager.defaultDisplay.getMetrics(this) }
          .widthPixels
      }
    return screenWidth * percentage / 100
  }

  /**
   * Forwards the response bundle and error, together with the E5.p_2 in secondary, to s on the L_2
   * in primary.
   */
  override fun a(
    response: Bundle?,
    error: FacebookException?,
  ) {
    (primary as L_2).s(secondary as E5.p_2, response, error)
  }

  /**
   * Stores source.c mapped to source.b in the settings' sparse array. It then copies every entry
   * into two parallel arrays saved under "uriSources" and "uriTimestamps". Because SparseArray
   * keeps keys in ascending order, keys {7, 3} with values {70, 30} are written as sources [3, 7]
   * and timestamps [30, 70]. Every stored value must be a Long, or the cast in the loop fails.
   */
  fun recordUriTimestamp() {
    val measurement =
      (secondary as com.google.android.gms.measurement.internal.b_2).b as p0
    val settings = measurement.e
    p0.e(settings)
    val sparseArray = settings.i1()
    val source = primary as o1_2
    sparseArray.put(source.c, source.b)
    val currentSettings = measurement.e
    p0.e(currentSettings)
    val sources =
      IntArray(
        sparseArray.size()
      )
    val timestamps =
      LongArray(
        sparseArray.size()
      )
    for (i in 0 until sparseArray.size()) {
      sources[i] = sparseArray.keyAt(i)
      timestamps[i] = sparseArray.valueAt(i) as Long
    }
    val bundle = Bundle()
    bundle.putIntArray("uriSources", sources)
    bundle.putLongArray("uriTimestamps", timestamps)
    currentSettings.o.r(bundle)
  }

  fun resolveResourceId(name: String): Int {
    val resourceId =
      (secondary as ConcurrentHashMap<String, Int>).getOrPut(name) {
        val uri = Uri.parse(name)
        if ("res" == r4.a_2.b(uri) || "android.resource" == r4.a_2.b(uri)) {
          return@getOrPut uri.getPathSegments().lastOrNull()?.toIntOrNull()
            ?: error("Unable to read resource ID from ${uri.path}")
        } else {
          error("Unsupported uri $uri")
        }
      }

    return resourceId.toInt()
  }

  /**
   * Kind 3. Attaches a C1.i watcher, which is also kept in secondary. It then installs a shared
   * editable factory, created once under C1.a_2.a with a second null check so that concurrent
   * constructors create only one. The DynamicLayout ChangeWatcher class is loaded without
   * initializing it; if loading fails, the factory is still installed with c left unset.
   */
  constructor(editText: EditText) : this(
    editText,
    3,
    null,
  ) {
    val watcher = C1.i(editText)
    secondary = watcher
    editText.addTextChangedListener(watcher)
    val factory = C1.a_2.b
    if (factory == null) {
      synchronized(C1.a_2.a) {
        if (C1.a_2.b == null) {
          val instance = C1.a_2()
          try {
            val byTextWatcherClass: Class<*>? =
              Class.forName(
                "android.text.DynamicLayout\$ChangeWatcher",
                false,
                C1.a_2::class.java.classLoader
              )
            C1.a_2.c = byTextWatcherClass
          } catch (e: Throwable) {
          }
          C1.a_2.b = instance
        }
      }
    }
    val updatedFactory = C1.a_2.b
    editText.setEditableFactory(updatedFactory)
  }

  /**
   * Same gate as the other log overloads; the throwable goes to the delegate ahead of the message.
   */
  override fun log(
    level: SentryLevel,
    throwable: Throwable?,
    message: String,
    vararg args: Any?,
  ) {
    val actualLogger = secondary as ILogger?
    if (actualLogger == null || !isEnabled(level)) {
      return
    }
    actualLogger.log(level, throwable, message, *args)
  }

  /**
   * Only valid for kind 13, whose primary is a SparseIntArray; secondary is left untouched.
   */
  fun clearSparseArray() {
    (primary as SparseIntArray).clear()
  }

  /**
   * This overload takes the throwable after the message and passes it on in that order.
   */
  override fun log(
    level: SentryLevel,
    message: String,
    throwable: Throwable?,
  ) {
    val actualLogger = secondary as ILogger?
    if (actualLogger == null || !isEnabled(level)) {
      return
    }
    actualLogger.log(level, message, throwable)
  }

  /**
   * Files that e4.b_2.i does not match are skipped. A matched file is listed only when matcher.b
   * is ".cnt", together with matcher.c.
   */
  override fun b(countFile: File) {
    val matcher = e4.b_2.i(secondary as e4.b_2, countFile) ?: return
    if (matcher.b == ".cnt") {
      (primary as ArrayList<Any?>).add(e4.a_2(matcher.c, countFile))
    }
  }

  /**
   * Runs the upstream flow through a wrapper that applies the predicate in secondary to each
   * value. An AbortFlowException is swallowed only when its owner is this wrapper, which ends
   * collection early. An abort owned by any other flow is rethrown. ensureActive then rethrows if
   * the coroutine was cancelled meanwhile.
   */
  override suspend fun l0(collector: Ih.c_2<Any?>) {
    val upstream = primary as s_2
    val wrapped = Ih.f_2(secondary as suspend (Any?) -> Boolean, collector)
    try {
      upstream.l0(wrapped)
    } catch (e: AbortFlowException) {
      if (e.owner !== wrapped) {
        throw e
      }
      coroutineContext.ensureActive()
    }
  }

  /**
   * The response type is whatever Type was stored in primary.
   */
  override fun responseType(): Type = primary as Type

  /**
   * Finds or creates the bucket for this size and moves it to just after the sentinel. It then
   * pops the bucket's most recently added value, or returns null when the bucket is empty; the
   * empty bucket stays linked. When a bucket already exists, a() is called on the passed key,
   * because the map keeps its original key.
   */
  fun getFromLruBucket(requestedSize: o3.g_2): Any? {
    var bucket = (secondary as HashMap<o3.g_2, o3.c_2>)[requestedSize]
    if (bucket == null) {
      bucket =
        o3.c_2(requestedSize)
      (secondary as HashMap<o3.g_2, o3.c_2>)[requestedSize] = bucket
    } else {
      requestedSize.a()
    }
    // move the bucket to the front of the list
    bucket.d.c = bucket.c
    bucket.c.d = bucket.d
    bucket.d = (primary as o3.c_2)
    bucket.c = (primary as o3.c_2).c
    bucket.c.d = bucket
    bucket.d.c = bucket
    // Values are taken from the end of the list, so a bucket holding [x, y] returns y and keeps
    // [x].
    val result =
      if (bucket.b?.size ?: 0 > 0) {
        bucket.b!!.removeAt(
          (bucket.b?.size ?: 0) - 1
        )
      } else {
        null
      }
    return result
  }

  override fun k(file: File) {
  }

  override fun l(file: File) {
  }

  /**
   * Kind 10 ignores the result. For other kinds, a non-null result cancels the recorder's pending
   * d0 future. Only if that cancel succeeds and the pending encoder H is the same object as the
   * result is Recorder.x applied to it. The recorder then takes h0 from primary, H(null) is
   * called, and B runs with u().
   */
  override fun d(result: Any?) {
    when (kind) {

      10 -> {
      }

      else -> {
        val recorder = secondary as Recorder
        Objects.toString(result)
        Kd.a_2.V("Recorder")
        if (result != null) {
          val retryFuture = recorder.d0
          if (retryFuture != null && retryFuture.cancel(false)) {
            val pendingEncoder = recorder.H
            if (pendingEncoder != null && pendingEncoder === result) {
              Recorder.x(pendingEncoder)
            }
          }
          recorder.h0 =
            primary as androidx.camera.video.k_2?
          recorder.H(null)
          recorder.B(recorder.u())
        }
      }
    }
  }

  /**
   * Kind 8 handles a failed trigger registration. It first runs c1 on the scheduler and clears j.
   * It then classifies the failure and either requeues the source, drops it, or schedules a
   * delayed retry.
   */
  override fun d0(throwable: Throwable) {
    when (kind) {

      8 -> {
        val source = primary as o1_2
        val scheduler = secondary as com.google.android.gms.measurement.internal.b_2
        scheduler.c1()
        scheduler.j = false
        val measurement = scheduler.b as p0
        val config = measurement.d
        val logger = measurement.f
        // 1: retriable error, 2: retry with growing delay, 3: drop the URI
        var failureKind = 2
        if (config.m1(null, B_2.T0)) {
          val msg = throwable.message
          scheduler.o = false
          if (msg != null) {
            if (throwable !is IllegalStateException && !msg.contains("garbage collected") &&
              throwable.javaClass.simpleName != "ServiceUnavailableException"
            ) {
              if (throwable is SecurityException && !msg.endsWith("READ_DEVICE_CONFIG")) {
                failureKind = 3
              }
            } else {
              if (msg.contains("Background")) {
                scheduler.o = true
              }
              failureKind = 1
            }
          }
        }
        when (failureKind) {
          1 -> {
            p0.g(logger)
            logger.j.d(
              "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
              T.k1(measurement.l().i1()),
              T.k1(throwable.toString())
            )
            // A retriable error resets the counter to 1 and requeues the source without scheduling
            // anything.
            scheduler.k = 1
            scheduler.A1().add(source)
          }

          3 -> {
            p0.g(logger)
            logger.g.d(
              "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
              T.k1(measurement.l().i1()),
              throwable
            )
            // A dropped URI is not requeued; its timestamp is still recorded through
            // recordUriTimestamp before B1 runs.
            recordUriTimestamp()
            scheduler.k = 1
            scheduler.B1()
          }

          else -> {
            scheduler.A1().add(source)
            // Once the counter passes the B_2.w0 limit, it resets to 1 and no retry is scheduled,
            // although the source is already requeued.
            if (scheduler.k > (B_2.w0.a(null) as Int)) {
              scheduler.k = 1
              p0.g(logger)
              logger.j.d(
                "registerTriggerAsync failed. May try later. App ID, throwable",
                T.k1(measurement.l().i1()),
                T.k1(throwable.toString())
              )
            } else {
              p0.g(logger)
              logger.j.e(
                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                T.k1(measurement.l().i1()),
                T.k1(scheduler.k.toString()),
                T.k1(throwable.toString())
              )
              // The delay is the counter in seconds, converted to milliseconds, and the counter
              // then doubles. Starting from 1, retries wait 1 s, 2 s, 4 s and so on until the
              // limit is passed. l is created lazily on the first scheduled retry.
              val delay = scheduler.k * 1000L
              if (scheduler.l == null) {
                scheduler.l =
                  C0_2(
                    scheduler,
                    measurement,
                    1,
                  )
              }
              scheduler.l.b(delay)
              val counter = scheduler.k
              scheduler.k = counter + counter
            }
          }
        }
      }

      // Runs after H1_2.d(). If the failed request is still the capture node's current one, the
      // node's a is cleared and any pending l_2 has its b nulled; a stale request leaves the node
      // unchanged.
      10 -> {
        H1_2.d()
        val request = primary as P.o_2?
        val captureNode = secondary as F.a_2
        val current = captureNode.a as P.o_2?
        if (request === current) {
          Kd.a_2.V("CaptureNode")
          val pending = captureNode.f as l_2?
          if (pending != null) {
            pending.b = null
          }
          captureNode.a = null
        }
      }

      else -> {
        // Other kinds only call Kd.a_2.V with "Recorder"; the stringified throwable is discarded.
        Objects.toString(throwable)
        Kd.a_2.V("Recorder")
      }
    }
  }

  /**
   * Under the cache lock, the entry's count is checked by j4.h_2.e and then decremented. An entry
   * whose d is false and whose count reaches 0 is handed to cache.a.j and marked orphaned. The
   * nested synchronized blocks reuse the same monitor, which Java locks allow. The result of
   * cache.h is passed to n4.d_2.A, and the observer is told with true, both after the lock is
   * released, before f and d run.
   */
  override fun e(value: Any?) {
    val cache = secondary as e5.h_2
    val entry = primary as e5.c_2
    var orphaned = false
    val oldReference =
      synchronized(cache) {
        synchronized(cache) {
          j4.h_2.e(entry.c > 0)
          entry.c--
        }
        synchronized(cache) {
          if (!entry.d && entry.c == 0) {
            cache.a.j(entry.a, entry)
            orphaned = true
          }
        }
        cache.h(entry)
      }
    n4.d_2.A(oldReference)
    val orphan = if (orphaned) entry else null
    if (orphan != null) {
      val observer = orphan.e
      if (observer != null) {
        observer.i(orphan.a, true)
      }
    }
    cache.f()
    cache.d()
  }

  /**
   * Joins the name's b() text and the suffix with no separator, so "get" and "()I" give "get()I",
   * and wraps the result with this holder.
   */
  fun appendSuffix(
    name: Zg.e_2,
    suffix: String,
  ): RadialGradientHost {
    val asString = name.b()
    val fqName = asString + suffix
    val type = MemberSignature(fqName)
    return RadialGradientHost(this, type)
  }

  /**
   * Under the pool lock, polls the first item of the holder for this bucket and moves that holder
   * to the head, even if the poll found nothing. The item is then removed from the in-use set
   * under this object's lock. It is returned only if isReusableBitmap accepts it, with its pixels
   * cleared to transparent; otherwise the method returns null.
   */
  fun takePooledBitmap(bucket: Int): Bitmap? {
    val pool = secondary as j8.g_2
    var pooled: Any? = null
    synchronized(pool) {
      val arrayHolder =
        (pool.b as SparseArray<*>).get(bucket) as n5.h_2?
      if (arrayHolder != null) {
        pooled = arrayHolder.c.pollFirst()
        if ((pool.c as n5.h_2?) !== arrayHolder) {
          // move the bucket to the head of the pool's list
          pool.B(arrayHolder)
          // After pool.B, the holder becomes both c and d when the list has no head; otherwise it
          // is linked in front of the old head.
          val head = pool.c as n5.h_2?
          if (head == null) {
            pool.c = arrayHolder
            pool.d = arrayHolder
          } else {
            arrayHolder.d = head
            head.a = arrayHolder
            pool.c = arrayHolder
          }
        }
      }
    }
    if (pooled != null) {
      synchronized(this) {
        (primary as HashSet<Any?>).remove(pooled)
      }
    }
    val bitmap = pooled as Bitmap?
    if (bitmap != null && isReusableBitmap(bitmap)) {
      bitmap.eraseColor(Color.TRANSPARENT)
      return bitmap
    }
    return null
  }

  /**
   * Calls b and then c on the database, and runs the callable through f on secondary. p runs only
   * if f returns normally, and k runs in every case, so an exception skips p but still reaches k.
   */
  fun runInTransaction(callable: d_2) {
    (primary as WorkDatabase).b()
    (primary as WorkDatabase).c()
    try {
      (secondary as b_2).f(callable)
      (primary as WorkDatabase).p()
    } finally {
      (primary as WorkDatabase).k()
    }
  }

  /**
   * A new bucket is linked just before the sentinel, at the tail end, and added to the map; an
   * existing bucket has a() called on the passed key. The value list is created on first use and
   * the value appended. getFromLruBucket takes values back from the end of this list.
   */
  fun putIntoLruBucket(
    requestedSize: o3.g_2,
    value: Any?,
  ) {
    var bucket = (secondary as HashMap<o3.g_2, o3.c_2>)[requestedSize]
    if (bucket == null) {
      bucket = o3.c_2(requestedSize)
      // link the new bucket in at the tail of the list
      bucket.d = bucket
      bucket.d = (primary as o3.c_2).d
      bucket.c = (primary as o3.c_2)
      (primary as o3.c_2).d = bucket
      bucket.d.c = bucket
      (secondary as HashMap<o3.g_2, o3.c_2>)[requestedSize] = bucket
    } else {
      requestedSize.a()
    }
    if (bucket.b == null) {
      bucket.b = ArrayList()
    }
    bucket.b!!.add(value)
  }

  /**
   * Binds the key to the single placeholder. The result is null when there is no row or the column
   * is SQL NULL. The cursor is closed and k is called on the statement in the finally block, even
   * when reading throws.
   */
  fun readLongPreference(key: String?): Long? {
    val acquire =
      w_2.g(1, "SELECT long_value FROM Preference where `key`=?")
    acquire.u(1, key)
    (primary as WorkDatabase).b()
    val cursor =
      (primary as WorkDatabase).n(acquire)
    try {
      return if (cursor.moveToFirst() && !cursor.isNull(0)) {
        cursor.getLong(0)
      } else {
        null
      }
    } finally {
      cursor.close()
      acquire.k()
    }
  }

  /**
   * Takes from the holder at the pool's d end and removes its last element. When that empties the
   * holder, it is unlinked and removed from the sparse array by its b. Unlike takePooledBitmap,
   * the item is returned without a reusability check.
   */
  fun pollLastFromPool(): Any? {
    val pool = secondary as j8.g_2
    var pooled: Any? = null
    synchronized(pool) {
      val arrayHolder = pool.d as n5.h_2?
      if (arrayHolder != null) {
        pooled = arrayHolder.c.pollLast()
        if (arrayHolder.c.isEmpty()) {
          pool.B(arrayHolder)
          (pool.b as SparseArray<*>).remove(arrayHolder.b)
        }
      }
    }
    if (pooled != null) {
      synchronized(this) {
        (primary as HashSet<Any?>).remove(pooled)
      }
    }
    return pooled
  }

  /**
   * Walks back from the tail and returns the last value of the first non-empty bucket found. Each
   * empty bucket on the way is unlinked, removed from the map by its a, and a() is called on that
   * key. The result is null once every bucket is gone.
   */
  fun removeEldestEntry(): Any? {
    var last = (primary as o3.c_2).d
    val buckets = secondary as HashMap<Any?, o3.c_2>
    while (last != (primary as o3.c_2)) {
      val removed =
        last.b?.size?.takeIf { it > 0 }?.let { last.b!!.removeAt(it - 1) }
      if (removed != null) {
        return removed
      }

      // the bucket is empty: unlink and drop it
      last.d.c = last.c
      last.c.d = last.d
      buckets.remove(last.a)
      (last.a as o3.g_2).a()
      // last.d still points at the previous node after unlinking, so the walk continues backwards.
      last = last.d
    }
    return null
  }

  /**
   * Stores the four arguments in d unchanged. It then passes each one plus c's left, top, right
   * and bottom, in that order, to CardView.a; for example, 4 with c.left of 2 passes 6.
   */
  fun setCardViewPadding(
    paddingStart: Int,
    paddingEnd: Int,
    paddingTop: Int,
    paddingBottom: Int,
  ) {
    (secondary as CardView).d.set(paddingStart, paddingEnd, paddingTop, paddingBottom)
    CardView.a(
      (secondary as CardView),
      paddingStart + (secondary as CardView).c.left,
      paddingEnd + (secondary as CardView).c.top,
      paddingTop + (secondary as CardView).c.right,
      paddingBottom + (secondary as CardView).c.bottom
    )
  }

  /**
   * A null level is rejected. Otherwise both debug mode and a level ordinal at or above the
   * diagnostic level are needed; with WARNING as the diagnostic level, ERROR passes and INFO
   * fails.
   */
  override fun isEnabled(level: SentryLevel?): Boolean {
    val options = primary as SentryOptions
    val diagnosticLevel = options.getDiagnosticLevel()
    return if (level == null) {
      false
    } else {
      options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }
  }

  /**
   * Resolves the image's source string to an id through the cached resolveResourceId and loads
   * that drawable with no theme. Any failure, such as a missing source, an unsupported URI or a
   * missing resource, is logged and gives null.
   */
  override fun h(
    image: l5.i,
    length: Int,
    quality: l5.m_2?,
    options: f5.b_2,
  ): l5.c_2? {
    try {
      val source =
        image.k ?: error("No source in encoded image")

      val resId =
        resolveResourceId(source)

      val drawable =
        (primary as Resources).getDrawable(resId, null)
          ?: return null

      val closeableDrawable = l5.h_2()
      closeableDrawable.d = drawable
      return closeableDrawable
    } catch (t: Throwable) {
      k4.a_2.h("XmlFormatDecoder", "Cannot decode xml", t)
      return null
    }
  }

  /**
   * Kind 11 keeps the key in primary and proto in secondary.
   */
  constructor(key: Sg.e_2, proto: HashMap<*, *>, args: HashMap<*, *>) : this(
    key,
    11,
    proto,
  )

  /**
   * Kind 2 leaves primary null; setCardViewPadding reads the card view from secondary.
   */
  constructor(value: CardView) : this(
    null,
    2,
    value,
  )

  companion object {
    // Counts a chunk whenever the running size reaches maxChunkSize, then resets it. The final
    // check adds one more only if one extra element would overflow the current size. With size 5
    // and maxChunkSize 2, chunks close at the 2nd and 4th elements and the leftover does not
    // trigger the final check, giving 2. Size 3 gives 1.
    @JvmStatic
    fun countChunks(
      size: Int,
      maxChunkSize: Int,
    ): Int {
      var currentChunkSize = 0

      var i = 0
      var chunks = 0
      while (i < size) {
        currentChunkSize++
        if (currentChunkSize == maxChunkSize) {
          chunks++
          currentChunkSize = 0
        } else if (currentChunkSize > maxChunkSize) {
          chunks++
          currentChunkSize = 1
        }
        i++
      }
      if (currentChunkSize + 1 > maxChunkSize) {
        chunks++
      }
      return chunks
    }

    // Rejects null, recycled and immutable bitmaps, and logs the last two cases verbosely;
    // takePooledBitmap relies on this before calling eraseColor.
    @JvmStatic
    fun isReusableBitmap(bitmap: Bitmap?): Boolean {
      if (bitmap == null) {
        return false
      }
      if (bitmap.isRecycled) {
        k4.a_2.v("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap)
        return false
      }
      if (!bitmap.isMutable) {
        k4.a_2.v("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap)
        return false
      }
      return true
    }
  }
}
