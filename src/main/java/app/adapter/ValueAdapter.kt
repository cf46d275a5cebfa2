/*
 * Implements many unrelated callback, pool, sizing, Retrofit and lock interfaces on one class
 * whose behaviour depends on what the delegate field holds. The constructor chosen decides that
 * value: a parsed duration-format pattern, an object picked by an integer kind, or any value
 * passed in directly. Most methods cast delegate to the one type they need, so an instance only
 * works for the methods matching how it was built, and the others throw ClassCastException. The
 * file also holds a versioned compare-and-set update of a cache state flow, a converter from a
 * thread-to-stack map into Sentry thread records, and a recursive JSON value writer that
 * serializeValue, serializeCollection and serializeMap share.
 */
package app.adapter

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.view.MenuItem
import android.view.ViewGroup

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.credentials.exceptions.GetCredentialException

import collect.ListOps
import kotlinx.coroutines.CancellableContinuation
import credentials.CredentialCallback
import credentials.CredentialResponse
import datastore.CacheState
import datastore.DataState
import datastore.FailedState
import datastore.FinalState
import datastore.InitialState
import durationformat.FormatItem
import durationformat.FractionItem
import durationformat.NumberItem
import durationformat.OrItem
import durationformat.PluralItem
import net.time4j.format.NumberType
import net.time4j.format.PluralRules
import durationformat.SeparatorItem
import durationformat.SignItem
import durationformat.TextItem
import fido.FidoClient
import fido.FidoServiceProxy
import fido.ParcelCodec
import fidoapi.ResultCallbackStub
import okhttp3.ResponseBody
import menu.CascadingPopup
import androidx.appcompat.view.menu.MenuBuilder
import com.facebook.common.memory.Pool
import androidx.appcompat.widget.MenuItemHoverListener
import quirks.QuirkRegistry
import app.support.TypedSlotHolder
import remote.ClientCall
import runnables.TaskRunnable
import serialization.JsonValueWriter
import sizing.ViewSize
import kotlinx.coroutines.flow.MutableStateFlow
import support.Lockable
import support.SharedAdapter
import tasks.TaskSource
import timing.IntervalTimer

import com.google.android.gms.fido.fido2.api.common.c_2
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import io.sentry.ILogger
import io.sentry.JsonSerializable
import io.sentry.SentryLevel
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import io.sentry.util.JsonSerializationUtils

import java.io.IOException
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.URI
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.Optional
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.locks.ReentrantLock

import net.time4j.CalendarUnit
import net.time4j.ClockUnit
import net.time4j.format.PluralCategory

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Does not check delegate at construction, so a wrong pairing of constructor and method fails only
 * when the method runs.
 */
open class ValueAdapter : CredentialCallback<CredentialResponse, GetCredentialException>,
    ClientCall<FidoClient, TaskSource>, MenuItemHoverListener, Pool<Bitmap>, ViewSize,
    CallAdapter<Any?, Any>, Converter<ResponseBody, Any>, Lockable {

    /**
     * The only state. Depending on the constructor it holds an unmodifiable list of format items,
     * a timer, a state flow, an identity set, a quirk, a Bundle or a caller's value. Methods read
     * and cast it and never replace it.
     */
    @JvmField
    var delegate: Any? = null

    constructor() {
        delegate = null
    }

    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Parses a duration pattern into FormatItem objects. list is a stack of item lists: index 0 is
     * the top level, and each '[' pushes a nested list. The type argument is not read.
     */
    constructor(pattern: String, type: Class<*>) {
        val len = pattern.length

        val list = ArrayList<Any>()

        list.add(ArrayList<Any>())

        // Counts '#' characters that come right before a unit letter. The count is reset once that
        // letter has been used, and any other character following a '#' is rejected.
        var escapeCount = 0

        run {
            var i = 0
            while (i < len) {
                val ch = pattern[i]

                if (ch == '#') {
                    escapeCount++

                    i++
                    continue
                }

                // A run of the same letter forms one field. For "hhh" the inner loop stops at j =
                // i + 3, so symbolLength is 3, and unitForSymbol throws for letters it does not
                // map.
                if (ch in 'A'..'Z' || ch in 'a'..'z') {
                    var j = i + 1
                    while (j < len && pattern[j] == ch) {
                        j++
                    }
                    val symbolLength = j - i
                    val unit = this.unitForSymbol(ch)

                    val component = castList(list)

                    if (ch == 'f') {
                        // Fraction fields may not carry '#' prefixes. Their width is the run
                        // length alone, with the unit NANOS.
                        if (escapeCount > 0) {
                            throw IllegalArgumentException("Combination of # and f-symbol not allowed.")
                        }
                        component.add(FractionItem(symbolLength, this.unitForSymbol(ch)))
                    } else {
                        // With "##mm" escapeCount is 2 and symbolLength is 2, so the item gets 2,
                        // MINUTES and 4.
                        component.add(NumberItem(symbolLength, unit, symbolLength + escapeCount))
                    }

                    // Moves i to the last letter of the run so that the i++ below lands on the
                    // first character after it.
                    i = j - 1
                    escapeCount = 0

                    i++
                    continue
                }

                if (escapeCount > 0) {
                    throw IllegalArgumentException("Char # must be followed by unit symbol.")
                }

                when (ch) {
                    '\'' -> {
                        // Scans for the closing quote. A doubled quote inside the literal is
                        // skipped as an escaped apostrophe and does not end it. Reaching the end
                        // of the pattern without a closing quote throws.
                        i++
                        var j = i
                        while (j < len) {
                            if (pattern[j] == '\'') {
                                if (j + 1 < len && pattern[j + 1] == '\'') {
                                    j++
                                } else {
                                    break
                                }
                            }
                            j++
                        }
                        if (j >= len) {
                            throw IllegalArgumentException("String literal in pattern not closed: $pattern")
                        }
                        val text: String
                        // Two quotes in a row, as in "''", leave i == j. Since ch is the quote,
                        // this adds a single apostrophe as text.
                        if (i == j) {
                            text = ch.toString()
                            castList(list).add(TextItem(text, false))
                        } else {
                            // For "'it''s'" the substring is "it''s", and it becomes the text
                            // "it's".
                            text = pattern.substring(i, j).replace("''", "'")
                            castList(list).add(TextItem(text, false))
                        }
                        i = j
                    }
                    '[' -> list.add(ArrayList<Any>())
                    ']' -> {
                        // The size must be at least 2, meaning a '[' is still open. The nested
                        // list is popped and wrapped as one TextItem in the list under it.
                        val size = list.size
                        if (size - 1 < 1) {
                            throw IllegalArgumentException("Closing square bracket without open one.")
                        }
                        val subLiterals = list.removeAt(size - 1)
                        (list[size - 2] as MutableList<FormatItem>).add(TextItem(subLiterals as MutableList<FormatItem>))
                    }
                    '.' -> castList(list).add(SeparatorItem('.', ','))
                    ',' -> castList(list).add(SeparatorItem(',', '.'))
                    '-' -> castList(list).add(SignItem(0, false))
                    '+' -> castList(list).add(SignItem(0, true))
                    '{' -> {
                        // Takes the text up to the next '}'. If there is none, the rest of the
                        // pattern is used, and the split checks below decide whether it is valid.
                        i++
                        var j = i
                        while (j < len && pattern[j] != '}') {
                            j++
                        }
                        val text = pattern.substring(i, j)
                        val split = text.split(":".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // Needs symbol:arg:locale plus one to six CATEGORY=text forms, which gives
                        // 4 to 9 colon-separated parts. For example
                        // "{m:x:en_US:ONE=minute:OTHER=minutes}" has 5.
                        if (split.size > 9 || split.size < 4) {
                            throw IllegalArgumentException("Plural information has wrong format: $text")
                        }
                        if (split[0].length != 1) {
                            throw IllegalArgumentException("Plural information has wrong symbol: $text")
                        }
                        val symbol = this.unitForSymbol(split[0][0])
                        // The locale part is split on '-' or '_' into language, optional country
                        // and optional variant. A fourth piece is rejected.
                        val localeCode =
                            split[2].split("-|_".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        val language = localeCode[0]
                        val cldrLocale: Locale
                        if (localeCode.size > 1) {
                            val country = localeCode[1]
                            cldrLocale = if (localeCode.size > 2) {
                                val variant = localeCode[2]
                                if (localeCode.size > 3) {
                                    throw IllegalArgumentException("Plural information has wrong locale: $text")
                                }
                                Locale(language, country, variant)
                            } else {
                                Locale(language, country)
                            }
                        } else {
                            cldrLocale = Locale(language)
                        }
                        val forms = EnumMap<PluralCategory, String>(
                            PluralCategory::class.java
                        )
                        val localeImpl = PluralRules.of(cldrLocale, NumberType.CARDINALS)
                        var k = 3
                        while (k < split.size) {
                            val pluralForm =
                                split[k].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()

                            if (pluralForm.size != 2) {
                                throw IllegalArgumentException("Plural information has wrong format: $text")
                            }
                            // PluralCategory.valueOf throws IllegalArgumentException for an
                            // unknown category name. A repeated category keeps the later text.
                            forms[PluralCategory.valueOf(pluralForm[0])] = pluralForm[1]
                            k++
                        }
                        if (forms.isEmpty()) {
                            throw IllegalArgumentException("Missing plural forms: $text")
                        }
                        // OTHER is required in every plural block, whatever other categories are
                        // given.
                        if (!forms.containsKey(PluralCategory.OTHER)) {
                            throw IllegalArgumentException("Missing plural category OTHER: $text")
                        }

                        castList(list).add(PluralItem(symbol, split[1], localeImpl, forms))
                        i = j
                    }
                    '|' -> castList(list).add(OrItem.INSTANCE)
                    else -> {
                        val text = ch.toString()
                        castList(list).add(TextItem(text, false))
                    }
                }

                i++
            }
        }

        // More than one list left on the stack means some '[' was never closed.
        if (list.size > 1) {
            throw IllegalArgumentException("Open square bracket without closing one.")
        }

        if (list.isEmpty()) {
            throw IllegalArgumentException("Empty or invalid pattern.")
        }

        val components = list[0] as MutableList<FormatItem>
        if (components.isEmpty()) {
            throw IllegalArgumentException("Missing format pattern.")
        }

        // An or-operator may only stand between alternatives, never first or last.
        if (components[0] === OrItem.INSTANCE || ListOps.elementFromEnd(1, components) === OrItem.INSTANCE) {
            throw IllegalArgumentException("Pattern must not start or end with an or-operator.")
        }

        // Walk backwards so each item learns the width reserved by the items after it
        val lastIndex = components.size - 1
        // Example: for [A, B, |, C, D] the walk leaves D unchanged and gives C D's width as
        // reserved width. The '|' resets the total to 0, B gets 0, and A gets B's width. The
        // original widths are used for the sums, before withReserved.
        var pos = components[lastIndex].width()
        var k = lastIndex - 1
        while (k >= 0) {
            val part = components[k]

            if (part === OrItem.INSTANCE) {
                pos = 0
                k--
                continue
            }

            // The rebuilt item replaces the one in the list. Its width is still taken from the
            // original part on the next line.
            components[k] = part.withReserved(pos)

            pos += part.width()
            k--
        }

        // Stores a read-only view, so later code cannot add or remove items.
        delegate = Collections.unmodifiableList(components)
    }

    /**
     * Picks the delegate from a numeric kind. Kind 9 builds the identity set that get and release
     * use, and kind 17 builds the flow that currentState and tryUpdate need. Any kind other than
     * 9, 13, 17 and 19 gets an empty Bundle. The flag is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        when {
            kind == 13 -> {
                delegate = IntervalTimer(500L)
            }
            kind == 17 -> {
                delegate = MutableStateFlow<CacheState>(InitialState.INSTANCE)
            }
            kind == 9 -> {
                // An identity-backed set compares bitmaps by reference, so two distinct bitmaps
                // that are equal by content are still tracked separately.
                delegate = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
            }
            kind == 19 -> {
                delegate = QuirkRegistry.DEVICE.get(SmallDisplaySizeQuirk::class.java)
            }
            else -> {
                delegate = Bundle()
            }
        }
    }

    /**
     * Maps pattern letters to time4j units and is case sensitive: 'M' means months and 'm' means
     * minutes. Any other letter throws.
     */
    fun unitForSymbol(symbol: Char): Enum<*> {
        return when (symbol) {
            'Y' -> CalendarUnit.YEARS
            'M' -> CalendarUnit.MONTHS
            'D' -> CalendarUnit.DAYS
            'E' -> CalendarUnit.DECADES
            'C' -> CalendarUnit.CENTURIES
            'I' -> CalendarUnit.MILLENNIA
            'Q' -> CalendarUnit.QUARTERS
            'W' -> CalendarUnit.WEEKS
            'h' -> ClockUnit.HOURS
            'm' -> ClockUnit.MINUTES
            's' -> ClockUnit.SECONDS
            'f' -> ClockUnit.NANOS
            else -> throw IllegalArgumentException("Unsupported pattern symbol: " + symbol)
        }
    }

    /**
     * Returns fresh wrap-content parameters on every call and does not use delegate.
     */
    override fun layoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The bitmap is dropped from the tracked set before recycling. After this call the bitmap must
     * not be drawn or reused.
     */
    override fun release(value: Bitmap) {
        (delegate as MutableSet<Bitmap>).remove(value)

        value.recycle()
    }

    /**
     * Builds a 1-pixel-wide RGB_565 bitmap, which uses 2 bytes per pixel, with height ceil(size /
     * 2). For size 5 that gives height 3, or 6 bytes, so the buffer is never smaller than size
     * bytes. Each result is added to the tracked set.
     */
    override fun get(size: Int): Bitmap {
        val bmp = Bitmap.createBitmap(
            1,
            Math.ceil(size / 2.0).toInt(),
            Bitmap.Config.RGB_565
        )
        (delegate as MutableSet<Bitmap>).add(bmp)
        return bmp
    }

    override fun onError(e: GetCredentialException) {
        val cancellableContinuation = delegate as CancellableContinuation<Any?>

        // The isActive check avoids resuming a continuation that has already completed or been
        // cancelled.
        if (cancellableContinuation.isActive) {
            cancellableContinuation.resumeWith(Result.failure(e))
        }
    }

    override fun onResult(result: CredentialResponse) {
        val cancellableContinuation = delegate as CancellableContinuation<Any?>

        // Resumes with success on the same continuation as onError. Only the first of the two
        // callbacks to arrive takes effect.
        if (cancellableContinuation.isActive) {
            cancellableContinuation.resumeWith(Result.success(result))
        }
    }

    /**
     * Sends the options held in delegate to the remote service as transaction 1.
     * ResultCallbackStub wraps source as the binder that carries the result back.
     */
    override fun accept(client: FidoClient, source: TaskSource) {

        val callback = ResultCallbackStub(source)

        val service = client.remoteService() as FidoServiceProxy

        val options = delegate as c_2
        val parcel = Parcel.obtain()
        // The order of writes (token, callback binder, the int 1, then the options) is the layout
        // the receiving side reads. Changing it would break the call.
        parcel.writeInterfaceToken(service.descriptor)
        val marker = ParcelCodec.marker
        parcel.writeStrongBinder(callback)
        parcel.writeInt(1)
        options.writeToParcel(parcel, 0)
        val reply = Parcel.obtain()
        try {
            // Flag 0 makes the transaction synchronous, so reply is filled before readException
            // runs. readException rethrows any exception the remote side reported.
            service.remote.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            parcel.recycle()
            reply.recycle()
        }
    }

    override fun paddingEnd(): Int {
        val extendedFloatingActionButton =
            delegate as ExtendedFloatingActionButton
        return extendedFloatingActionButton.S
    }

    override fun paddingStart(): Int {
        val extendedFloatingActionButton =
            delegate as ExtendedFloatingActionButton
        return extendedFloatingActionButton.R
    }

    override fun height(): Int {
        val extendedFloatingActionButton =
            delegate as ExtendedFloatingActionButton
        return extendedFloatingActionButton.measuredHeight
    }

    /**
     * Takes the measured width, removes the view's current start and end padding, and adds R and S
     * instead. For measured width 200, paddings 16 and 16, and R and S of 20 each, the result is
     * 208.
     */
    override fun width(): Int {
        val view =
            delegate as ExtendedFloatingActionButton
        return view
            .measuredWidth - view.paddingStart - view.paddingEnd + view.R + view
            .S
    }

    override fun responseType(): Type {
        return delegate as Type
    }

    override fun onItemHoverExit(
        handlerToken: MenuBuilder,
        item: MenuItem
    ) {
        val popup = delegate as CascadingPopup
        // Removes only the messages posted with this menu as token. This cancels the delayed task
        // that onItemHoverEnter queued for it.
        popup.handler.removeCallbacksAndMessages(handlerToken)
    }

    override fun lock() {
        val lock = delegate as ReentrantLock
        lock.lock()
    }

    override fun unlock() {
        val lock = delegate as ReentrantLock
        lock.unlock()
    }

    /**
     * Enqueues the call asynchronously and returns the wrapping object at once. CallbackAdapter
     * receives the same object, so the result is delivered there later.
     */
    override fun adapt(call: Call<Any?>): Any {
        val future = retrofit2.f_2<Any?>(call)
        call.enqueue(CallbackAdapter(13, future))
        return future
    }

    override fun onItemHoverEnter(handlerToken: MenuBuilder, item: MenuItem) {
        val popup = delegate as CascadingPopup
        val handler: Handler = popup.handler
        // A null token clears every pending callback and message on the popup's handler, not only
        // those for this menu.
        handler.removeCallbacksAndMessages(null as Any?)
        val list = popup.showingMenus
        val size = list.size

        // Finds the hovered menu among the showing menus by reference. If it is not showing,
        // nothing is posted.
        var index = -1
        for (i in 0 until size) {
            if (handlerToken === list[i].menu) {
                index = i
                break
            }
        }

        if (index == -1) {
            return
        }

        val nextIndex = index + 1
        // For the last showing menu there is no next one, so the task receives null.
        val nextMenu = if (nextIndex < list.size) list[nextIndex] else null
        // Posted with the menu as token 200 ms from now, so a hover exit or another hover enter
        // within that time removes it before it runs.
        handler.postAtTime(
            TaskRunnable(this, nextMenu, item, handlerToken, 13),
            handlerToken,
            SystemClock.uptimeMillis() + 200
        )
    }

    /**
     * Delegates parsing to the wrapped converter and wraps the result. A null body becomes an
     * empty Optional instead of null.
     */
    override fun convert(value: ResponseBody): Any {
        val body = (delegate as Converter<ResponseBody, *>)
            .convert(value)
        return Optional.ofNullable(body)
    }

    /**
     * Reads the current value without suspending. This needs the flow created for kind 17.
     */
    fun currentState(): CacheState {
        return (delegate as MutableStateFlow<CacheState>).value
    }

    /**
     * Applies newState only when the current state allows it. The loop retries if another thread
     * changes the flow between the read and compareAndSet.
     */
    fun tryUpdate(newState: CacheState) {
        val flow = delegate as MutableStateFlow<CacheState>
        var previous: Any?
        var captured: CacheState
        // Retry until the compare-and-set succeeds against the value that was read
        do {
            previous = flow.value
            captured = previous as CacheState
            // A failed or initial state is always replaced by newState.
            if (captured is FailedState || captured == InitialState.INSTANCE) {
                captured = newState
            } else if (captured is DataState) {
                // Data is replaced only by a strictly newer version. With current version 3, a new
                // version 4 is applied, while 3 or lower leaves the value unchanged.
                if (newState.version > captured.version) {
                    captured = newState
                }
            } else if (captured !is FinalState) {
                throw NoWhenBranchMatchedException()
            }
        } while (!flow.compareAndSet(previous, captured))
    }

    /**
     * Builds one SentryThread per map entry. A thread counts as crashed when it is the calling
     * thread or is listed in activeThreadIds, and only when avoidCurrentThread is false.
     */
    fun collectThreads(threads: MutableMap<Thread, Array<StackTraceElement>>, activeThreadIds: ArrayList<Long>?,
          avoidCurrentThread: Boolean, attachStacktrace: Boolean): ArrayList<SentryThread>? {
        val currentThread = Thread.currentThread()
        // An empty map returns null instead of an empty list. The check runs before the calling
        // thread is added.
        if (threads.isEmpty()) {
            return null
        }

        val threadDetailsList = ArrayList<SentryThread>()

        // Adds the calling thread to the caller's map, so the map is changed by this call.
        if (!threads.containsKey(currentThread)) {
            threads[currentThread] = currentThread.stackTrace
        }

        for ((key, stacktrace) in threads) {
            val crashed = key == currentThread && !avoidCurrentThread ||
                    activeThreadIds != null && activeThreadIds.contains(key.id) && !avoidCurrentThread
            val threadPut = SentryThread().apply {
                name = key.name
                priority = key.priority
                id = key.id
                daemon = key.isDaemon
                state = key.state.name
                this.crashed = crashed
            }

            if (attachStacktrace) {

                // Frames come from the SharedAdapter in delegate only when attachStacktrace is
                // true. A null or empty frame list leaves the thread without a stacktrace.
                val frames = (delegate as SharedAdapter).stackFrames(stacktrace, false)
                if (frames != null && !frames.isEmpty()) {
                    threadPut.stacktrace = SentryStackTrace(frames).apply {
                        this.snapshot = true
                    }

                }
            }

            threadDetailsList.add(threadPut)
        }

        return threadDetailsList
    }

    /**
     * Opens a JSON array on the raw writer and serializes each element through serializeValue.
     * Nested collections therefore recurse through the two methods.
     */
    @Throws(IOException::class)
    fun serializeCollection(writer: JsonValueWriter, logger: ILogger, collection: Collection<*>) {
        val inner = writer.jsonWriter
        inner.writeDeferredName()
        inner.beforeValue()
        // Push the empty-array state and open the bracket
        val stackSize = inner.stackSize
        val stack = inner.stack
        // When the scope stack is full it is doubled before the push, so a full stack of 32 grows
        // to 64.
        if (stackSize == stack.size) {
            inner.stack = Arrays.copyOf(stack, stackSize * 2)
        }
        inner.stack[inner.stackSize++] = 1
        // 91 is the character code of '['.
        inner.out.write(91)
        for (obj in collection) {
            serializeValue(writer, logger, obj)
        }
        // Ends the array scope. An empty collection produces "[]".
        inner.close(1, 2, ']')
    }

    @Throws(IOException::class)
    fun serializeValue(writer: JsonValueWriter, logger: ILogger, o: Any?) {
        if (o == null) {
            writer.nullValue()
            return
        }

        // A Char is written as a one-character string, not as a number.
        if (o is Char) {
            writer.stringValue(o.toString())
            return
        }

        if (o is String) {
            writer.stringValue(o)
            return
        }

        if (o is Boolean) {
            writer.booleanValue(o)
            return
        }

        if (o is Number) {
            writer.numberValue(o)
            return
        }

        if (o is Date) {
            try {
                val result = H1_2.s(o)
                writer.stringValue(result)
            } catch (exc: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", exc)
                writer.nullValue()
            }
            return
        }

        if (o is TimeZone) {
            try {
                writer.stringValue(o.id)
            } catch (exc: Exception) {
                val level = SentryLevel.ERROR
                val message = "Error when serializing TimeZone"
                logger.log(level, message, exc)


                writer.nullValue()
            }
            return
        }

        if (o is JsonSerializable) {
            o.serialize(writer, logger)
            return
        }

        if (o is Collection<*>) {
            serializeCollection(writer, logger, o)
            return
        }

        // Primitive arrays are boxed element by element into a list and then written like any
        // collection. An array of size 0 gives "[]".
        if (o is BooleanArray) {
            var arrayList = ArrayList<Any>(o.size)

            for (index in o.indices) {
                arrayList.add(o[index])
            }
            serializeCollection(writer, logger, arrayList)
            return
        }

        if (o is ByteArray) {
            var arrayList = ArrayList<Any>(o.size)

            for (index in o.indices) {
                arrayList.add(o[index])
            }
            serializeCollection(writer, logger, arrayList)
            return
        }

        if (o is ShortArray) {
            var arrayList = ArrayList<Any>(o.size)

            for (index in o.indices) {
                arrayList.add(o[index])
            }
            serializeCollection(writer, logger, arrayList)
            return
        }

        if (o is CharArray) {
            var arrayList = ArrayList<Any>(o.size)

            for (index in o.indices) {
                arrayList.add(o[index])
            }
            serializeCollection(writer, logger, arrayList)
            return
        }

        if (o is IntArray) {
            var arrayList = ArrayList<Any>(o.size)

            for (index in o.indices) {
                arrayList.add(o[index])
            }
            serializeCollection(writer, logger, arrayList)
            return
        }

        if (o is LongArray) {
            var arrayList = ArrayList<Any>(o.size)

            for (index in o.indices) {
                arrayList.add(o[index])
            }
            serializeCollection(writer, logger, arrayList)
            return
        }

        if (o is FloatArray) {
            var arrayList = ArrayList<Any>(o.size)

            for (index in o.indices) {
                arrayList.add(o[index])
            }
            serializeCollection(writer, logger, arrayList)
            return
        }
        if (o is DoubleArray) {
            var arrayList = ArrayList<Any>(o.size)

            for (index in o.indices) {
                arrayList.add(o[index])
            }
            serializeCollection(writer, logger, arrayList)
            return
        }

        // Object arrays are converted to a list, and each element goes through serializeValue
        // again.
        if (o is Array<*>) {
            serializeCollection(writer, logger, o.toList())
            return
        }

        if (o is Map<*, *>) {
            serializeMap(writer, logger, o)
            return
        }

        if (o is Locale) {
            writer.stringValue(o.toString())
            return
        }

        if (o is AtomicIntegerArray) {
            serializeCollection(writer, logger, JsonSerializationUtils.atomicIntegerArrayToList(o))
            return
        }

        if (o is AtomicBoolean) {
            writer.booleanValue(o.get())
            return
        }

        // Values written through their string form
        if (o is URI || o is InetAddress || o is UUID || o is Currency) {
            writer.stringValue(o.toString())
            return
        }

        if (o is Calendar) {
            val map = JsonSerializationUtils.calendarToMap(o)
            serializeMap(writer, logger, map)
            return
        }

        // Enums are written with toString, so an enum that overrides toString is written with that
        // text and not its constant name.
        if (o.javaClass.isEnum) {
            writer.stringValue(o.toString())
        } else {
            try {
                // Unknown types are handed to the TypedSlotHolder in delegate, and its result is
                // serialized recursively.
                serializeValue(writer, logger, (delegate as TypedSlotHolder).serializeValue(logger, o))
            } catch (e: Exception) {
                val level = SentryLevel.ERROR
                val message2 = "Failed serializing unknown object."
                logger.log(level, message2, e)


                // Any failure while converting an unknown object writes this placeholder string
                // instead of failing the whole document.
                val index2 = "[OBJECT]"
                writer.stringValue(index2)
            }
        }

    }

    @Throws(IOException::class)
    fun serializeMap(writer: JsonValueWriter, logger: ILogger, map: Map<*, *>) {
        writer.beginObject()
        for (key in map.keys) {
            if (key is String) {
                writer.name(key)
                val value = map[key]
                serializeValue(writer, logger, value)
            }
        }
        writer.endObject()
    }

    companion object {
        /**
         * Returns the item list that ListOps.elementFromEnd picks from the parser's list stack.
         * The pattern constructor appends every new item to that list.
         */
        @JvmStatic
        fun castList(list: ArrayList<*>): MutableList<FormatItem> {
            return ListOps.elementFromEnd(1, list) as MutableList<FormatItem>
        }
    }

}
