/*
 * Packs many unrelated callbacks and helpers into one class: the integer kind picks the role, and
 * delegate holds the object that each method casts to. Every method assumes delegate has the type
 * it casts to, so calling a method that does not match the constructor used fails at that cast.
 * The secondary constructors choose kind and build delegate. The companion keeps a lazily created
 * shared instance and a factory for consent codes. The methods cover overlay fade-in, permission
 * results, future completion, RecyclerView position bookkeeping, date picker wheel order, stored
 * measurement events and bottom bar insets.
 */
package app.wrapper

import activitystarter.ActivityStarter
import activityhost.ActivityHost

import app.quatenex.ActionRunnable
import app.quatenex.DialogAttachable
import app.quatenex.OverlayAnimationConfig
import app.quatenex.SolLogger
import app.quatenex.TouchFrameLayout

import app.codec.MultiFactory
import app.codec.MeterState

import measurement.ConsentCodes
import measurement.ErrorReporter
import task.FlagsHolder
import measurement.MeasurementService

import closeables.CloseableResource

import sdk.AppContextHolder

import gauges.DoubleGaugeBuilder
import gauges.LongGaugeBuilder

import gaugeimpl.LongGaugeBuilderImpl

import metrics.AdviceBuilder

import recycler.RecyclerLayoutParams
import recycler.UpdateOp
import recycler.ViewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.G_2
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.V_2
import androidx.recyclerview.widget.RecyclerView

import com.facebook.react.uimanager.UIManagerHelper
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.measurement.internal.zzji
import com.google.android.material.bottomappbar.BottomAppBar
import com.henninghall.date_picker.models.Is24HourSource
import com.henninghall.date_picker.models.Mode
import com.henninghall.date_picker.models.WheelType

import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.InstrumentValueType

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Objects

import insets.OnApplyInsetsListener
import insets.RelativePadding

import widget.WidgetCallback

import futures.FutureCallback

import animated.AnimatedDrawableBackend

import screens.ScreenView
import screenevents.ScreenTransitionProgressEvent

import pickercontext.PickerContext

import handlers.MessageCallback

import app.zenladex.MultiHostAdapter

import textsupport.TextViewHelper

import state.StateHolder

import completion.CompletionCallback

import org.json.JSONException

// `kind` selects which of the merged behaviours this instance provides; `delegate` holds its state.
class TypedWrapper(@JvmField val kind: Int, @JvmField var delegate: Any?) :
    ActivityStarter, ActivityHost, DialogAttachable, DoubleGaugeBuilder, ErrorReporter, FutureCallback<Any?>,
    WidgetCallback, OnApplyInsetsListener, ActivityResultCallback<Any?> {

    /**
     * getInstance fills sharedInstance; altInstance and otherInstance are plain static slots that
     * nothing here assigns.
     */
    companion object {
        @JvmField
        var sharedInstance: TypedWrapper? = null

        @JvmField
        var altInstance: TypedWrapper? = null

        @JvmField
        var otherInstance: TypedWrapper? = null

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): TypedWrapper {
            val appContext = context.applicationContext
            var wrapper: TypedWrapper?
            synchronized(TypedWrapper::class.java) {
                wrapper = sharedInstance
                if (wrapper == null) {
                    wrapper = TypedWrapper(appContext)
                    sharedInstance = wrapper
                }
            }
            // wrapper cannot be null here, because the block either found it or assigned it.
            return wrapper!!
        }

        /**
         * Builds a kind-11 wrapper. A null or empty code, or one longer than one character, gives
         * zzji.UNINITIALIZED without parsing. For example, "1" passes the character '1' to
         * ConsentCodes.fromCode.
         */
        @JvmStatic
        fun ofChar(code: String?): TypedWrapper = TypedWrapper(
            11,
            if (TextUtils.isEmpty(code) || code!!.length > 1)
                zzji.UNINITIALIZED
            else
                ConsentCodes.fromCode(code[0]),
        )
    }

    /**
     * Fades the overlay in, reading durations and the plugin from delegate as an
     * OverlayAnimationConfig. onComplete runs from the animation's end action or from the plugin's
     * CompletionCallback. It runs directly when the container has no components.
     */
    override fun attach(layout: FrameLayout, onComplete: Function0<*>) {
        val config = delegate as OverlayAnimationConfig
        // Only the first child is checked; a child of any other type is treated as no container.
        val touchLayout = layout.getChildAt(0) as? TouchFrameLayout

        // Without an overlay container, fade the whole layout in
        if (touchLayout == null) {
            // Starting from alpha 0 lets the animation run from 0 to 1 over presentDuration.
            layout.alpha = 0f
            layout.visibility = View.VISIBLE
            layout.animate().alpha(1f).setDuration(config.presentDuration).withEndAction(
                ActionRunnable(
                    onComplete,
                    0
                )
            ).start()
            // Returning here keeps the fade path from reaching the component path below.
            return
        }

        // Call present plugin on container subviews
        val components = touchLayout.getComponents()
        if (components == null) {
            SolLogger.logError(
                "PromotionPresentAnimator",
                "animateIn: GarladorOverlayContainer has no IGarladorOverlayComponents child",
                null
            )
            // Completion still fires even though nothing is animated.
            onComplete.invoke()
            return
        }

        // Reset plugin animatable view alphas to 0 to give plugin a start frame. Change visibilities if necessary
        components.backdropView.also {
            it.alpha = 0f
            it.visibility = View.VISIBLE
        }
        components.contentView.also {
            it.alpha = 0f
            it.visibility = View.VISIBLE
        }
        components.dismissView.also {
            it.alpha = 0f
            it.visibility = View.VISIBLE
        }
        components.webView.also {
            it.alpha = 0f
            it.visibility = View.VISIBLE
        }

        // Make the layout and the container visible
        layout.visibility = View.VISIBLE
        touchLayout.visibility = View.VISIBLE

        // The plugin receives the views already zeroed and visible. When onComplete fires depends
        // on when the plugin calls the CompletionCallback.
        config.presentPlugin.show(
            touchLayout,
            components,
            config.presentDuration,
            CompletionCallback(onComplete, 1))
    }

    override fun getActivityContext(): Activity = delegate as Activity

    /**
     * Any non-empty origin throws, so only a call with a null or empty origin is logged. It is
     * logged as an "_err" event with origin "auto", the given params and the current time.
     */
    override fun report(origin: String?, name: String?, params: Bundle?) {
        val service = delegate as com.google.android.gms.measurement.internal.b_2
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        service.h1("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Builds a long gauge builder from the MultiFactory created by the MeterState constructor. It
     * copies the shared state, name, description, unit and advice from that factory.
     */
    override fun ofLongs(): LongGaugeBuilder {
        val factory = delegate as MultiFactory
        val sharedState = factory.fourth as MeterState?
        val name = factory.first as String?
        val description = factory.sixth as String?
        val unit = factory.fifth as String?
        val advice = factory.seventh as AdviceBuilder?
        return LongGaugeBuilderImpl(sharedState, name, description, unit, advice)
    }

    /**
     * Converts a map of permission name to granted flag into the two arrays of
     * onRequestPermissionsResult. true becomes 0 and false becomes -1, in the map's iteration
     * order, so permissions[i] matches grantResults[i]. For example, {CAMERA=true, MIC=false}
     * gives [0, -1].
     */
    override fun onActivityResult(result: Any?) {
        val map = result as Map<String, Any?>
        val fragmentManager = delegate as V_2
        val permissions = map.keys.toTypedArray()
        val rawGrantResults = ArrayList(map.values)
        val grantResults = IntArray(rawGrantResults.size)
        for (i in rawGrantResults.indices) {
            grantResults[i] = if (rawGrantResults[i] as Boolean) 0 else -1
        }
        // pollFirst returns null when F is empty, and the result is then discarded. Otherwise
        // info.a is looked up through c.f, and info.b is passed as the request code if a fragment
        // is found.
        val info = fragmentManager.F.pollFirst() ?: return
        val who = info.a
        fragmentManager.c.f(who)?.onRequestPermissionsResult(info.b, permissions, grantResults)
    }

    /**
     * Kind 14 ignores success. Other kinds pass the result to the completer's b, and any throwable
     * raised by b goes to d instead.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            14 -> return
            else -> {
                val completer = delegate as androidx.concurrent.futures.b_2<Any?>
                try {
                    completer.b(result)
                } catch (e: Throwable) {
                    completer.d(e)
                }
            }
        }
    }

    /**
     * Kind 14 closes its CloseableResource only on failure; other kinds hand the throwable to the
     * completer's d.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            14 -> {
                val resource = delegate as CloseableResource
                resource.close()
            }
            else -> {
                val completer = delegate as androidx.concurrent.futures.b_2<Any?>
                completer.d(t)
            }
        }
    }

    fun dispatchTransitionProgress(fraction: Float, closing: Boolean, goingForward: Boolean) {
        val screen = delegate as ScreenView
        // Clamping keeps the event progress in range. For example, 1.3 becomes 1.0, which gives
        // coalescing key 2.
        val progress = fraction.coerceIn(0.0f, 1.0f)
        // Coalescing key: 1 at the start, 2 at the end, 3 in between
        val coalescingKey = (if (progress == 0.0f) 1 else if (progress == 1.0f) 2 else 3).toShort()
        val reactEventDispatcher = screen.reactEventDispatcher
        // No event is sent when the screen has no dispatcher.
        reactEventDispatcher?.dispatchEvent(
            ScreenTransitionProgressEvent(
                UIManagerHelper.getSurfaceId(screen),
                screen.id,
                progress,
                closing,
                goingForward,
                coalescingKey
            )
        )
    }

    /**
     * Routes op.cmd values 1, 2, 4 and 8 to four different methods on rv.n, each given the same
     * start and count. Any other cmd value does nothing.
     */
    fun dispatchUpdate(op: UpdateOp) {
        val rv = delegate as RecyclerView
        when (op.cmd) {
            1 -> rv.n.Y(op.positionStart, op.itemCount)
            2 -> rv.n.b0(op.positionStart, op.itemCount)
            4 -> rv.n.c0(op.positionStart, op.itemCount)
            8 -> rv.n.a0(op.positionStart, op.itemCount)
        }
    }

    /**
     * Scans attached children for a non-removed holder at position, preferring one whose view is
     * not hidden. A visible match stops the loop; a hidden match is kept but the scan continues.
     * If the final pick is hidden, the method returns null, so a holder is returned only when its
     * view is not hidden.
     */
    fun findViewHolder(position: Int): ViewHolder? {
        val rv = delegate as RecyclerView
        val childCount = rv.f.getUnfilteredChildCount()
        var found: ViewHolder? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.M(rv.f.getUnfilteredChildAt(i))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!rv.f.hiddenViews.contains(holder.itemView)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        if (rv.f.hiddenViews.contains(found.itemView)) {
            RecyclerView.H1
            return null
        }
        return found
    }

    /**
     * Both counts are read from the backend's animated image; the kind-18 constructor supplies
     * this delegate.
     */
    fun getFrameCount(): Int = (delegate as AnimatedDrawableBackend).animatedImage.getFrameCount()

    fun getLoopCount(): Int = (delegate as AnimatedDrawableBackend).animatedImage.getLoopCount()

    /**
     * Orders the picker wheels by the locale's full date-time pattern, then keeps only the wheels
     * the current mode shows. DAY is placed first. The other wheels follow the order in which
     * their pattern letter first appears, and AM_PM goes last if the pattern never placed it.
     */
    fun getWheelOrder(): ArrayList<WheelType> {
        val value = delegate as com.henninghall.date_picker.c_2
        // The pattern is built as a localized FULL/FULL format and commas are dropped.
        // Parenthesised quoted text is protected as ${...}, the remaining quoted literals are
        // removed so their letters are not scanned, and the protected text is then restored as
        // ('...').
        val localizedPattern =
            (DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, value.b()) as SimpleDateFormat)
                .toLocalizedPattern()
                .replace(",", "")
                .replace(Regex("\\('(.+?)'\\)"), "\\\${$1}")
                .replace(Regex("'.+?'"), "")
                .replace(Regex("\\\$\\{(.+?)\\}"), "('$1')")
        // extractedOrder is the set of types not yet placed. Removing a type when it is placed
        // keeps each type from appearing in sortedOrder more than once.
        val extractedOrder = ArrayList<WheelType>(listOf(*WheelType.values()))
        val sortedOrder = ArrayList<WheelType>()
        val day = WheelType.DAY
        extractedOrder.remove(day)
        sortedOrder.add(day)
        // For example, "EEEE d MMMM y HH:mm" yields DATE, MONTH, YEAR, HOUR, MINUTE after DAY. 'E'
        // and spaces throw and are skipped, and repeated letters are ignored once their type is
        // placed.
        for (ch in localizedPattern.toCharArray()) {
            try {
                val type = when (ch) {
                    'H', 'h' -> WheelType.HOUR
                    'M' -> WheelType.MONTH
                    'a' -> WheelType.AM_PM
                    'd' -> WheelType.DATE
                    'm' -> WheelType.MINUTE
                    'y' -> WheelType.YEAR
                    else -> throw Exception("Invalid pattern char: $ch")
                }
                if (extractedOrder.contains(type)) {
                    extractedOrder.remove(type)
                    sortedOrder.add(type)
                }
            } catch (e: Exception) {
                // Characters that name no wheel are skipped
            }
        }
        val afternoon = WheelType.AM_PM
        if (extractedOrder.contains(afternoon)) {
            extractedOrder.remove(afternoon)
            sortedOrder.add(afternoon)
        }
        if (!extractedOrder.isEmpty()) {
            val unused = extractedOrder.size
            val unusedElement = Objects.toString(extractedOrder[0])
        }
        // Only the date, time and datetime modes add wheels; any other mode ends with an empty
        // result.
        val activeWheels = ArrayList<WheelType>()
        val selectedMode = value.c()
        when (selectedMode) {
            Mode.date -> {
                activeWheels.add(WheelType.YEAR)
                activeWheels.add(WheelType.MONTH)
                activeWheels.add(WheelType.DATE)
            }

            Mode.time -> {
                activeWheels.add(WheelType.HOUR)
                activeWheels.add(WheelType.MINUTE)
            }

            Mode.datetime -> {
                activeWheels.add(WheelType.DAY)
                activeWheels.add(WheelType.HOUR)
                activeWheels.add(WheelType.MINUTE)
            }

            else -> {}
        }
        // AM_PM is included only in time and datetime modes, and only when value.n.usesAmPm() is
        // true.
        if ((selectedMode == Mode.time || selectedMode == Mode.datetime) && value.n.usesAmPm()) {
            activeWheels.add(WheelType.AM_PM)
        }
        // Filtering sortedOrder keeps the locale order. For example, date mode with the pattern
        // above gives DATE, MONTH, YEAR.
        val orderedWheels = ArrayList<WheelType>()
        for (type in sortedOrder) {
            if (activeWheels.contains(type)) {
                orderedWheels.add(type)
            }
        }
        return orderedWheels
    }

    /**
     * Marks holders with a position in [positionStart, positionStart + itemCount) as updated.
     * Attached holders get flags 2 and 1024 and have their insets marked dirty. Cached holders get
     * flag 2 and are passed to recycleCachedViewAt. For example, start 3 and count 2 touch
     * positions 3 and 4.
     */
    fun markViewHoldersUpdated(positionStart: Int, itemCount: Int) {
        val rv = delegate as RecyclerView
        val childCount = rv.f.getUnfilteredChildCount()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val view = rv.f.getUnfilteredChildAt(i)
            val holder = RecyclerView.M(view)
            // Holders that report shouldIgnore are left unflagged.
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    holder.addFlags(1024)
                    (view.layoutParams as RecyclerLayoutParams).insetsDirty = true
                }
            }
        }
        val recycler = rv.c
        val cachedViews = recycler.cachedViews
        // Walking backwards keeps the indices still to be visited valid if recycleCachedViewAt
        // removes entry i.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ViewHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        rv.s1 = true
    }

    /**
     * Shifts every attached holder that is not ignored, and every cached holder, at or after
     * positionStart forward by itemCount, then requests layout. For example, inserting 2 items at
     * 5 moves holders at 5 and 7 to 7 and 9, and a holder at 4 stays.
     */
    fun offsetPositionsForAdd(positionStart: Int, itemCount: Int) {
        val rv = delegate as RecyclerView
        val childCount = rv.f.getUnfilteredChildCount()
        for (i in 0 until childCount) {
            val holder = RecyclerView.M(rv.f.getUnfilteredChildAt(i))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (RecyclerView.I1) {
                    holder.toString()
                }
                holder.offsetPosition(itemCount, false)
                rv.o1.f = true
            }
        }
        val cachedViews = rv.c.cachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ViewHolder?
            if (holder != null && holder.position >= positionStart) {
                if (RecyclerView.I1) {
                    holder.toString()
                }
                holder.offsetPosition(itemCount, false)
            }
        }
        rv.requestLayout()
        rv.r1 = true
    }

    /**
     * Moves the holder at from to to and shifts the holders between them by one toward the freed
     * slot. For example, moving 2 to 5 uses the range 2..5: holder 2 gets +3, and holders 3, 4 and
     * 5 get -1. Moving 5 to 2 gives holder 5 -3, and holders 2, 3 and 4 +1.
     */
    fun offsetPositionsForMove(from: Int, to: Int) {
        val rv = delegate as RecyclerView
        val childCount = rv.f.getUnfilteredChildCount()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            end = from
            start = to
            inBetweenOffset = 1
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.M(rv.f.getUnfilteredChildAt(i))
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (RecyclerView.I1) {
                        holder.toString()
                    }
                    if (holder.position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    rv.o1.f = true
                }
            }
        }
        // Cached holders get the same shifts, with the range and offset recomputed the same way as
        // for attached holders.
        val cachedViews = rv.c.cachedViews
        val cacheStart: Int
        val cacheEnd: Int
        var cacheOffset = -1
        if (from < to) {
            cacheStart = from
            cacheEnd = to
        } else {
            cacheEnd = from
            cacheStart = to
            cacheOffset = 1
        }
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ViewHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= cacheStart && position <= cacheEnd) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(cacheOffset, false)
                    }
                    if (RecyclerView.I1) {
                        holder.toString()
                    }
                }
            }
        }
        rv.requestLayout()
        rv.r1 = true
    }

    /**
     * When value.j.a is Is24HourSource.locale, the result depends on whether the locale's full
     * time pattern contains 'a'. Otherwise it follows the device 12/24-hour setting read through
     * PickerContext.context.
     */
    fun usesAmPm(): Boolean {
        val value = delegate as com.henninghall.date_picker.c_2
        if (value.j.a == Is24HourSource.locale) {
            val format: DateFormat = DateFormat.getTimeInstance(DateFormat.FULL, value.b())
            // A time format that is not a SimpleDateFormat counts as 24-hour.
            return format is SimpleDateFormat && format.toPattern().contains("a")
        }
        return !android.text.format.DateFormat.is24HourFormat(PickerContext.context)
    }

    @Synchronized
    fun clearStorage() {
        val storage = delegate as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Stores the event as a pending URI plus timestamp in the persisted config rather than sending
     * it. The name becomes the path, with an empty name replaced by "auto", and each bundle key
     * becomes a query parameter. For example, "open" with {src=push} gives "open?src=push". An
     * empty bundle stores nothing.
     */
    fun logAppEvent(eventName: String, map: Bundle) {
        val value = delegate as MeasurementService
        val scheduler = value.scheduler
        val config = value.persistedConfig
        // The active and worker-thread checks run before the disabled test, so they apply even
        // when logging is disabled.
        MeasurementService.checkActive(scheduler)
        scheduler.checkOnWorkerThread()
        if (value.isDisabled()) return
        var url: String? = null
        if (!map.isEmpty) {
            val resolvedEventName = eventName.ifEmpty { "auto" }
            val uriBuilder: Uri.Builder = Uri.Builder()
            uriBuilder.path(resolvedEventName)
            for (key in map.keySet()) {
                uriBuilder.appendQueryParameter(key, map.getString(key))
            }
            url = uriBuilder.build().toString()
        }
        if (!TextUtils.isEmpty(url)) {
            MeasurementService.checkInitialized(config)
            config.pendingEventUri.set(url)
            val eventTime = config.pendingEventTime
            eventTime.set(System.currentTimeMillis())
        }
    }

    /**
     * Expired means a pending event exists and the milliseconds since its stored time exceed the
     * value read for FlagsHolder.pendingEventTimeout. For example, stored 1000, now 5000 and
     * timeout 3000 give 4000 > 3000, which is true.
     */
    fun isSessionExpired(): Boolean {
        if (hasSession()) {
            val value = delegate as MeasurementService
            val currentTimeMillis = System.currentTimeMillis()
            val config = value.persistedConfig
            MeasurementService.checkInitialized(config)
            if (currentTimeMillis - config.pendingEventTime.get() > value.settings.getLong(null, FlagsHolder.pendingEventTimeout)) {
                return true
            }
        }
        return false
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) =
        (delegate as Activity).startActivityForResult(intent, requestCode)

    /**
     * Copies system window insets into the bar's fields wherever the bar's flags enable them. The
     * bottom inset is stored but never counts as a change. Only a changed left or right inset
     * cancels h1 and W and runs I() and H(). Otherwise the insets are returned untouched.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat, padding: RelativePadding): WindowInsetsCompat {
        val bar = delegate as BottomAppBar
        var bottomColumnPaddingChanged = false
        var majorPaddingChanged = false
        if (bar.q1) bar.w1 = insets.systemWindowInsetBottom
        if (bar.r1) {
            bottomColumnPaddingChanged = bar.y1 != insets.systemWindowInsetLeft
            bar.y1 = insets.systemWindowInsetLeft
        }
        if (bar.s1) {
            majorPaddingChanged = bar.x1 != insets.systemWindowInsetRight
            bar.x1 = insets.systemWindowInsetRight
        }
        if (!bottomColumnPaddingChanged && !majorPaddingChanged) {
            return insets
        }
        bar.h1?.cancel()
        bar.W?.cancel()
        bar.I()
        bar.H()
        return insets
    }

    /**
     * Only kind 10 has its own description, which comes from the MultiFactory.
     */
    override fun toString(): String = when (kind) {
        10 -> (delegate as MultiFactory).describe(javaClass.simpleName)
        else -> super.toString()
    }

    /**
     * A positive pending time means logAppEvent stored an event; 0 counts as no session.
     */
    fun hasSession(): Boolean {
        val config = (delegate as MeasurementService).persistedConfig
        MeasurementService.checkInitialized(config)
        return config.pendingEventTime.get() > 0L
    }

    /**
     * Kind-0 constructor used by getInstance: it wraps SignInStorage and reads the saved default
     * account. If an account key is stored, it parses the options saved under the key derived from
     * that account key. Unreadable options are dropped.
     */
    constructor(context: Context) : this(0, null) {
        val wrapper = SignInStorage.getInstance(context)
        delegate = wrapper
        wrapper.getSavedDefaultAccount()
        val accountKey: String? = wrapper.getFromStore("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountKey)) {
            val opts: String? = wrapper.getFromStore(SignInStorage.genPrefKey("googleSignInOptions", accountKey))
            if (opts != null) {
                try {
                    GoogleSignInOptions.a(opts)
                } catch (e: JSONException) {
                    // Unreadable stored options are ignored
                }
            }
        }
    }

    constructor(delegate: AnimatedDrawableBackend) : this(18, delegate)

    /**
     * Kind 28 for a view: on API level R and above, delegate is a G_2 holding the view; on older
     * releases it is a MultiHostAdapter.
     */
    constructor(view: View) : this(28, null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val g = G_2(view)
            g.b = view
            delegate = g
        } else {
            delegate = MultiHostAdapter(view)
        }
    }

    /**
     * Picks a delegate by kind. Kind 4 gets an access-ordered LinkedHashMap (third argument true),
     * 15 private shared preferences, 16 leaves delegate null, 19 a HashSet and 27 a StateHolder.
     * Any other kind gets a plain object and a main-looper Handler whose callback refers to this.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            4 -> delegate = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            15 -> delegate = AppContextHolder.getApplicationContext()
                .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", Context.MODE_PRIVATE)
            16 -> {}
            19 -> delegate = HashSet<Any?>()
            27 -> delegate = StateHolder()
            else -> {
                delegate = Any()
                Handler(Looper.getMainLooper(), MessageCallback(0, this))
            }
        }
    }

    /**
     * Kind 10: a MultiFactory describing a double gauge for instrumentId, which ofLongs and
     * toString later read.
     */
    constructor(delegate: MeterState, instrumentId: String) : this(
        10,
        MultiFactory(instrumentId, InstrumentType.GAUGE, InstrumentValueType.DOUBLE, delegate)
    )

    /**
     * Kind 28 for a WindowInsetsController: a G_2 built without a view, with the controller stored
     * in it.
     */
    constructor(controller: WindowInsetsController) : this(28, null) {
        val g = G_2(null)
        g.c = controller
        delegate = g
    }

    constructor(view: TextView) : this(3, TextViewHelper(view))
}
