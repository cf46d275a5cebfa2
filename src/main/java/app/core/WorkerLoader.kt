package app.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Insets
import android.media.MediaCodec
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowMetrics
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.camera.video.internal.audio.AudioStream.AudioStreamException
import androidx.camera.video.internal.audio.d_2
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import arguments.DefinitelyNotNullType
import arguments.TypeArgumentContainer
import audiostream.AudioInput
import cache.HexUtil
import cache.LruCache
import camerahooks.CallbackList
import camerahooks.SessionStateCallback
import app.camera.SessionState
import checks.Checks
import collection.SparseArrayCompat
import collection.SparseArrayHelper
import collections.CollectionSizes
import com.google.gson.JsonIOException
import com.google.gson.stream.JsonToken
import content.Loader
import app.screen.menu.ContinuationCallback
import encoding.BufferCallback
import androidx.camera.video.internal.BufferProvider
import encoding.EncoderHost
import encoding.EncoderInputBuffer
import errors.ErrorTypes
import factories.FlexibleTypeFactory
import flexible.FlexibleTypes
import flow.Flow
import flow.FlowCollector
import fragments.FragmentHost
import futures.FutureCallback
import host.Initializable
import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import keys.CacheKey
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.types.checker.b_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import loader.LoaderInfo
import loader.LoaderStore
import logging.Logger
import logging.DebugLog
import markers.CapturedType
import markers.TypeArgumentList
import markers.TypeBase
import markers.TypeConstructor
import markers.TypeConstructorMarker
import markers.TypeMarker
import app.nativeload.SoLoaderRecoveryHandler
import hashing.DigestHasher
import pool.ObjectPool
import pools.PoolFactory
import solsara.PromotionHostRef
import scroll.ScrollContainerView
import sizing.GridConfig
import sizing.ResultItem
import sizing.SizeProvider
import Z1.w_2
import app.dispatch3.DispatchRunnable
import typeconv.VarianceMapper
import typeimpl.FlexibleTypeImpl
import typeparams.TypeParameterMarker
import types.ClassifierType
import types.FlexibleType
import types.IntersectionType
import types.SimpleType
import types.TypeArgumentMarker
import types.TypeArgumentProjection
import types.TypeCheckerContext
import typesystem.CaptureResult
import typesystem.EqualityAxioms
import typesystem.TypeCheckerState
import typesystem.TypeSystemContext
import typesystem.TypeSystemUtils
import values.ValueSet
import okhttp3.ResponseBody

/**
 * Both untyped slots change meaning with kind. Each method casts them to what its own constructor
 * stored, so calling a method meant for another kind throws ClassCastException.
 */
class WorkerLoader(
    @JvmField var globalDecoder: Any?,
    @JvmField val kind: Int,
    @JvmField var leftoverBuffer: Any?
) : retrofit2.Converter<ResponseBody, Any?>,
    Initializable,
    Flow,
    TypeSystemContext,
    SizeProvider<Any?>,
    FutureCallback<Any?> {

    /**
     * target goes into globalDecoder and other into leftoverBuffer, which reverses the argument
     * order.
     */
    constructor(other: Any?, target: Any?, kind: Int, swapped: Boolean) : this(target, kind, other)

    /**
     * The map fills globalDecoder and the axioms fill leftoverBuffer, which is the layout
     * areEqualConstructors expects.
     */
    constructor(axioms: HashMap<*, *>?, equalityAxioms: EqualityAxioms) : this(axioms, 16, equalityAxioms)

    // 构造方法: 数据库查询
    constructor(database: WorkDatabase_Impl) : this(database, 0, DatabaseStatement(database, 0))

    // 构造方法: 带过滤器
    constructor(filter: Function1<*, *>) : this(filter, 28, ConcurrentHashMap<Any?, Any?>())

    // 构造方法: 解码相关
    constructor(charset: Charset) : this(charset.newDecoder(), 26, null)

    constructor(hostRef: PromotionHostRef) : this(ValueSet(), 17, hostRef)

    // 构造方法: LoaderStore模式
    constructor(owner: LifecycleOwner, store: ViewModelStore) : this(
        owner,
        9,
        ViewModelProvider(store, LoaderStore.factory).get(LoaderStore::class.java) as LoaderStore
    )

    /**
     * Kind 5 leaves both slots null. Every kind without its own branch gets a SessionState and an
     * empty-list holder.
     */
    constructor(type: Int) : this(null, type, null) {
        when (type) {
            5 -> {}
            11 -> leftoverBuffer = ArrayList<Any?>()
            14 -> {
                // Views are held only through WeakReference, so this object never keeps a view
                // alive. findScrollContainer and clearScrollHost read these references.
                globalDecoder = WeakReference<Any?>(null)
                leftoverBuffer = WeakReference<Any?>(null)
            }
            17 -> {
                globalDecoder = ValueSet()
                leftoverBuffer = null
            }
            23 -> {
                globalDecoder = HashMap<Any?, Any?>()
                leftoverBuffer = HashMap<Any?, Any?>()
            }
            25 -> {
                // These back getSafeKey: a cache bounded at 1000 and a pool of 10 digest holders.
                globalDecoder = LruCache(1000L)
                leftoverBuffer = PoolFactory.create(10, SoLoaderRecoveryHandler(1))
            }
            else -> {
                globalDecoder = SessionState()
                leftoverBuffer = FlexibleTypeFactory.holderOf(emptyList<Any?>())
            }
        }
    }

    constructor(flow: Flow, function: Function2<*, *, *>) : this(flow, 7, function)

    constructor(animation: Animation) : this(animation, 15, null)

    /**
     * The animator is wrapped in a new AnimatorSet, and the set is what gets stored.
     */
    constructor(animator: Animator) : this(null, 15, AnimatorSet()) {
        (leftoverBuffer as AnimatorSet).play(animator)
    }

    /**
     * values and positions are parallel lists. positions must be at least as long as values, and
     * their elements must be Int and Float or the casts throw.
     */
    constructor(values: ArrayList<*>, positions: ArrayList<*>) : this(
        IntArray(values.size),
        12,
        FloatArray(values.size)
    ) {
        val size = values.size
        for (i in 0 until size) {
            (globalDecoder as IntArray)[i] = values[i] as Int
            (leftoverBuffer as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops are placed at 0 and 1.
     */
    constructor(start: Int, end: Int) : this(intArrayOf(start, end), 12, floatArrayOf(0.0f, 1.0f))

    /**
     * Three stops are placed at 0, 0.5 and 1.
     */
    constructor(start: Int, center: Int, end: Int) : this(
        intArrayOf(start, center, end),
        12,
        floatArrayOf(0.0f, 0.5f, 1.0f)
    )

    /**
     * The host's activity is captured once, at construction.
     */
    constructor(host: FragmentHost) : this(host, 4, host.activity())

    companion object {
        @JvmStatic
        fun acquireFidLock(context: Context): WorkerLoader? {
            var fileLock: FileLock? = null
            var fileChannel: FileChannel? = null

            try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                fileChannel = RandomAccessFile(lockFile, "rw").channel
                fileLock = fileChannel.lock()

                // Only this path returns non-null.
                return WorkerLoader(fileChannel, 19, fileLock)
            } catch (ex: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }

            // 异常处理统一返回null
            return finishLockCleanup(fileLock, fileChannel)
        }

        private fun finishLockCleanup(fileLock: FileLock?, fileChannel: FileChannel?): WorkerLoader? {
            // Each release step swallows its own IOException, so a failing lock release still lets
            // the channel close.
            if (fileLock != null) {
                try {
                    fileLock.release()
                } catch (e: IOException) {
                    // Nothing to do.
                }
            }

            if (fileChannel != null) {
                try {
                    fileChannel.close()
                } catch (e: IOException) {
                    // Ignore.
                }
            }

            return null
        }
    }

    override fun validateType(type: TypeMarker) {
        TypeSystemUtils.validateType(type)
    }

    // 上次未能解码的尾部字节会拼到本次数据前面，解码失败时最多丢弃末尾3个字节重试
    fun decodeChunk(data: ByteArray, length: Int): String {
        // The leftover bytes come first, so a multi-byte sequence split across two chunks is
        // decoded whole. Only the first `length` bytes of data are used.
        var bytes = data
        var count = length
        val leftover = leftoverBuffer as ByteArray?
        if (leftover != null) {
            val merged = ByteArray(leftover.size + count)
            System.arraycopy(leftover, 0, merged, 0, leftover.size)
            System.arraycopy(bytes, 0, merged, leftover.size, count)
            count += leftover.size
            bytes = merged
        }
        var buffer = ByteBuffer.wrap(bytes, 0, count)
        var remainder: ByteArray? = null
        var decoded = false
        var trimmed = 0
        var chars: CharBuffer? = null
        // This makes at most four decode attempts: the whole input, then the input without its
        // last 1, 2 and 3 bytes. The decoder comes from newDecoder, whose default REPORT action
        // throws on a partial trailing sequence. Cutting that tail off lets the rest decode.
        while (!decoded && trimmed < 4) {
            try {
                chars = (globalDecoder as CharsetDecoder).decode(buffer)
                decoded = true
            } catch (e: CharacterCodingException) {
                trimmed++
                buffer = ByteBuffer.wrap(bytes, 0, count - trimmed)
            }
        }
        // The trimmed tail is kept for the next call. Example: 2 leftover bytes plus 10 new bytes
        // make 12. If the second attempt succeeds, byte 11 becomes the next leftover.
        if (decoded && trimmed > 0) {
            remainder = ByteArray(trimmed)
            System.arraycopy(bytes, count - trimmed, remainder, 0, trimmed)
        }
        // This runs on failure too. After four failed attempts, remainder is still null, so the
        // leftover is dropped and the next chunk starts without it.
        leftoverBuffer = remainder
        var result = ""
        if (!decoded) {
            Logger.warn("ReactNative")
            return ""
        }
        // decode returns a heap CharBuffer starting at position 0, so its length is the number of
        // decoded chars.
        if (chars != null) {
            val array = chars.array()
            val charCount = chars.length
            result = String(array, 0, charCount)
        }
        return result
    }

    override fun flexibleLowerBound(lowerBound: FlexibleType): SimpleType {
        return TypeSystemUtils.lowerBound(lowerBound)
    }

    /**
     * Loaders are printed only when the store has any.
     */
    fun dump(prefix: String, descriptor: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {
        val loaders = (leftoverBuffer as LoaderStore).loaders
        if (loaders.size() > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = "$prefix    "
            var i = 0
            while (i < loaders.size()) {
                val info = loaders.valueAt(i) as LoaderInfo
                writer.print(prefix)
                writer.print("  #")
                // Pending removals are compacted before keys[i] is read, so the key lines up with
                // valueAt(i).
                if (loaders.garbage) {
                    SparseArrayHelper.gc(loaders)
                }
                writer.print(loaders.keys[i])
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mArgs=")
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                val loader: Loader = info.loader
                writer.println(loader)
                loader.dump("$innerPrefix  ", descriptor, writer, args)
                if (info.callbacks != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.callbacks)
                    val callbacks = info.callbacks
                    val callbackPrefix = "$innerPrefix  "
                    writer.print(callbackPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.deliveredData)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                val data = info.currentData()
                // Only the class name and the class's identity hash are printed, never the data's
                // contents.
                val builder = StringBuilder(64)
                if (data == null) {
                    builder.append("null")
                } else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                writer.println(info.startedCount > 0)
                i++
            }
        }
    }

    override fun isStarProjection(typeProjection: TypeArgumentProjection): Boolean {
        return TypeSystemUtils.isStarProjection(typeProjection)
    }

    @Suppress("UNCHECKED_CAST")
    fun findScrollContainer(owner: ViewGroup): ViewGroup? {
        var view: View? = owner
        val cached = (leftoverBuffer as WeakReference<ViewGroup>).get()
        if (cached != null) {
            return cached
        }
        val host = (globalDecoder as WeakReference<ScrollContainerView>).get()
        if (host != null) {
            val container = host.scrollContainer()
            if (container != null) {
                return container
            }
        }
        // 沿第一个子视图向下查找可滚动的容器
        var found: ViewGroup? = null
        while (view != null) {
            if (view is ScrollView || view is NestedScrollView) {
                found = view as ViewGroup
                break
            }
            if (view is ViewGroup && view.childCount != 0) {
                view = view.getChildAt(0)
                continue
            }
            break
        }
        if (found != null) {
            return found
        }
        return null
    }

    /**
     * A not-null wrapper is unwrapped first, so capture works on the original type.
     */
    override fun captureUnwrapped(type: TypeMarker): CapturedType {
        val wrapper = TypeSystemUtils.notNullWrapper(type)
        val constructor = wrapper?.original ?: type as TypeConstructor
        return TypeSystemUtils.captureType(this, constructor)
    }

    /**
     * Binding null makes the query match no rows, because prerequisite_id=NULL is never true in
     * SQL.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val database: WorkDatabase = globalDecoder as WorkDatabase_Impl
        val query = w_2.g(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.u(1, id)
        }
        database.b()
        val cursor: Cursor = database.n(query)
        // The cursor is closed and the query released even if reading throws.
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.k()
        }
    }

    /**
     * Any list that is neither a TypeMarker nor an ArgumentList is rejected.
     */
    override fun argumentAt(typeList: TypeArgumentList, index: Int): TypeArgumentProjection {
        if (typeList is TypeMarker) {
            return TypeSystemUtils.argument(typeList as TypeBase, index)
        }

        if (typeList !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $typeList, ${typeList::class}")
        }

        return typeList[index] as TypeArgumentProjection
    }

    /**
     * The cache is locked only around get and put, not around the digest. Two threads can
     * therefore hash the same key at once, and both produce the same string.
     */
    fun getSafeKey(key: CacheKey): String {
        val cache = globalDecoder as LruCache
        var safeKey = synchronized(cache) {
            cache.get(key) as String?
        }
        if (safeKey == null) {
            val pool = leftoverBuffer as ObjectPool
            val container = pool.acquire() as DigestHasher
            safeKey = try {
                key.updateDiskCacheKey(container.digest)
                val digest = container.digest.digest()
                val hexBuffer = HexUtil.hexBuffer
                // 共享的字符缓冲区，转换成十六进制字符串
                synchronized(hexBuffer) {
                    for (i in digest.indices) {
                        val value = digest[i]
                        val index = i * 2
                        val hexChars = HexUtil.HEX_CHARS
                        // Each byte becomes two chars at 2i and 2i+1: the high nibble, then the
                        // low nibble. Example: byte -1 gives indexes 15 and 15.
                        hexBuffer[index] = hexChars[(value.toInt() and 0xff) ushr 4]
                        hexBuffer[index + 1] = hexChars[value.toInt() and 0xf]
                    }
                    String(hexBuffer)
                }
            } finally {
                // The holder returns to the pool even when hashing throws.
                pool.release(container)
            }
        }
        // This also runs on a cache hit, putting the same value back.
        synchronized(cache) {
            cache.put(key, safeKey)
            return safeKey
        }
    }

    override fun makeNullable(type: TypeMarker): SimpleType {
        return TypeSystemUtils.withNullability(type, true)
    }

    fun resolve(values: ValueSet): Any? {
        return leftoverBuffer as PromotionHostRef
    }

    override fun typeParameterAt(projection: TypeConstructorMarker, index: Int): TypeParameterMarker {
        return TypeSystemUtils.typeParameter(projection, index)
    }

    /**
     * This overwrites the fields of the shared ValueSet in place. The result does not depend on
     * the values: resolve returns the stored host reference.
     */
    fun update(
        start: Float,
        end: Float,
        startValue: Any?,
        endValue: Any?,
        scale: Float,
        offset: Float,
        weight: Float
    ): Any? {
        val values = globalDecoder as ValueSet
        values.start = start
        values.end = end
        values.startValue = startValue
        values.endValue = endValue
        values.scale = scale
        values.offset = offset
        values.weight = weight
        return resolve(values)
    }

    override fun makeNotNullable(type: TypeMarker): SimpleType {
        return TypeSystemUtils.withNullability(type, false)
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyClosed(cameraId: String) {
        // Every callback receives the same stored SessionState.
        for (callback in (leftoverBuffer as CallbackList).callbacks as List<SessionStateCallback>) {
            callback.onClosed(globalDecoder as SessionState)
        }
    }

    override fun supertypesOf(projection: TypeConstructorMarker): Collection<*> {
        return TypeSystemUtils.supertypes(projection)
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyConfigureFailed(cameraId: String) {
        for (callback in (leftoverBuffer as CallbackList).callbacks as List<SessionStateCallback>) {
            callback.onConfigureFailed(globalDecoder as SessionState)
        }
    }

    override fun isSameType(type: TypeMarker, clearType: TypeMarker): Boolean {
        return TypeSystemUtils.isSameType(type, clearType)
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyConfigured(cameraId: String) {
        for (callback in (leftoverBuffer as CallbackList).callbacks as List<SessionStateCallback>) {
            callback.onConfigured(globalDecoder as SessionState)
        }
    }

    override fun isCapturedMarked(type: CapturedType): Boolean {
        return TypeSystemUtils.isCapturedMarked(type)
    }

    /**
     * The lock is released before its channel is closed. An IOException from either step is
     * ignored.
     */
    fun releaseLock() {
        try {
            (leftoverBuffer as FileLock).release()
            (globalDecoder as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    override fun isClassConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isClassConstructor(constructor)
    }

    /**
     * The reference is cleared only while it still points at this view, so a newer host stored
     * there is kept. On API 33 and later, view must be a FrameLayout for the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun clearScrollHost(view: ScrollContainerView) {
        val reference = globalDecoder as WeakReference<Any?>
        val refersTo: Boolean
        // refersTo checks the referent without creating a strong reference to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            refersTo = reference.refersTo(view as FrameLayout)
        } else {
            val current = reference.get()
            refersTo = current != null && current === view
        }
        if (refersTo) {
            (globalDecoder as WeakReference<*>).clear()
        }
    }

    /**
     * This falls back to the type itself when it is not flexible. It throws NullPointerException
     * if the type is neither flexible nor simple.
     */
    override fun lowerBoundIfFlexible(type: TypeBase): SimpleType {
        val flexible = TypeSystemUtils.asFlexibleType(type)
        if (flexible != null) {
            val bound = TypeSystemUtils.lowerBound(flexible)
            if (bound != null) {
                return bound
            }
        }
        val simple = TypeSystemUtils.asSimpleType(type)
        return simple!!
    }

    override fun flexibleUpperBound(type: FlexibleType): SimpleType {
        return TypeSystemUtils.upperBound(type)
    }

    override fun getActivity(): Activity {
        return leftoverBuffer as Activity
    }

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isDenotable(constructor)
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isIntegerLiteralConstructor(constructor)
    }

    override fun lowerConstructor(type: TypeBase): TypeCheckerContext {
        val simple = TypeSystemUtils.asSimpleType(type)
        return TypeSystemUtils.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    override fun projectionType(typeProjection: TypeArgumentProjection): IntersectionType {
        return TypeSystemUtils.projectionType(this, typeProjection)
    }

    override fun lowerBoundOf(receiver: FlexibleType): SimpleType {
        return TypeSystemUtils.lowerBound(receiver)
    }

    @Suppress("UNCHECKED_CAST")
    override fun intersectTypes(types: ArrayList<*>): IntersectionType {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<SimpleType>(CollectionSizes.sizeOrDefault(types, 10))
            var hasError = false
            var isFlexible = false
            for (type in types as ArrayList<IntersectionType>) {
                hasError = hasError || Checks.isErrorType(type)
                val lowerBound: SimpleType = when (type) {
                    is SimpleType -> type
                    is FlexibleType -> {
                        isFlexible = true
                        type.lowerBound
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                lowerBounds.add(lowerBound)
            }
            if (hasError) {
                return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            val intersector = b_2.a
            // With no flexible member, only the lower bounds are intersected.
            if (!isFlexible) {
                return intersector.b(lowerBounds)
            }
            // 存在可变类型时，上下界分别求交集
            val upperBounds = ArrayList<SimpleType>(CollectionSizes.sizeOrDefault(types, 10))
            for (type in types) {
                upperBounds.add(FlexibleTypes.upperIfFlexible(type))
            }
            return FlexibleTypeFactory.create(intersector.b(lowerBounds), intersector.b(upperBounds))
        }
        return types.single() as IntersectionType
    }

    override fun canCaptureSimple(type: TypeMarker): Boolean {
        return TypeSystemUtils.asSimpleType(type)?.let {
            captureUnwrapped(it)
        } != null
    }

    override fun captureFromArguments(type: TypeMarker): SimpleType {
        val status = CaptureStatus.FOR_SUBTYPING
        return TypeSystemUtils.captureFromArguments(type)
    }

    override fun captureSimple(type: SimpleType): CapturedType {
        return TypeSystemUtils.captureType(this, type)
    }

    override fun argumentOrNull(type: TypeMarker, index: Int): TypeArgumentProjection? {
        // The range is empty when the count is 0, so any index then returns null.
        return if (index in TypeSystemUtils.argumentsCount(type) - 1 downTo 0) {
            TypeSystemUtils.argument(type, index)
        } else null
    }

    override fun isParameterOf(typeParameter: TypeParameterMarker, typeParameterConstructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isParameterOf(typeParameter, typeParameterConstructor)
    }

    override fun captureStatus(receiver: CapturedType): CaptureStatus {
        return TypeSystemUtils.captureStatus(receiver)
    }

    override fun validateArguments(receiverType: TypeMarker) {
        TypeSystemUtils.validateArguments(receiverType)
    }

    override fun variance(receiver: TypeParameterMarker): TypeVariance {
        return VarianceMapper.toTypeVariance(receiver.getVariance())
    }

    override fun isFlexibleImpl(receiver: TypeBase): Boolean {
        return receiver is FlexibleTypeImpl
    }

    /**
     * Same dispatch as argumentAt, counting instead of indexing.
     */
    override fun argumentCount(typeList: TypeArgumentList): Int {
        if (typeList is TypeMarker) {
            return TypeSystemUtils.argumentsCount(typeList as TypeBase)
        } else if (typeList is ArgumentList) {
            return typeList.size
        }

        throw IllegalStateException("unknown type argument list type: $typeList, ${typeList::class}")
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isAnyConstructor(constructor)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            24 -> {
                val inputBuffer = result as EncoderInputBuffer
                val source = leftoverBuffer as d_2
                val started = source.i
                val silentInput = source.e
                var audioInput: AudioInput = silentInput
                val deviceInput = source.d
                // Audio is read only while source.i is set and this callback's provider is still
                // source.l. Otherwise the buffer is canceled rather than filled for a provider
                // that is no longer current.
                if (started && source.l === globalDecoder as BufferProvider) {
                    if (source.o) {
                        Checks.checkState(null, source.p > 0L)
                        // 静音期过后尝试重新启动设备输入
                        if (System.nanoTime() - source.p >= source.f) {
                            Checks.checkState(null, source.o)
                            try {
                                deviceInput.start()
                                DebugLog.log("AudioSource")
                                silentInput.release()
                                silentInput.active.set(false)
                                source.o = false
                            } catch (e: AudioStreamException) {
                                DebugLog.log("AudioSource")
                                source.p = System.nanoTime()
                            }
                        }
                    }
                    // If the restart did not happen or failed, this read comes from silentInput.
                    if (!source.o) {
                        audioInput = deviceInput
                    }
                    // A buffer that was already submitted or canceled must not be filled again.
                    if (inputBuffer.terminated.get()) {
                        throw IllegalStateException("The buffer is submitted or canceled.")
                    }
                    val byteBuffer = inputBuffer.byteBuffer
                    val readResult = audioInput.read(byteBuffer)
                    val size = readResult.sizeInBytes
                    val timestamp = readResult.timestampNs
                    if (size > 0) {
                        // With source.r set, the bytes just read are overwritten with source.s,
                        // which is replaced by a new zero-filled array when it is shorter than
                        // size. The position is then restored, so the overwritten bytes are what
                        // gets submitted.
                        if (source.r) {
                            val silence = source.s
                            if (silence == null || silence.size < size) {
                                source.s = ByteArray(size)
                            }
                            val position = byteBuffer.position()
                            byteBuffer.put(source.s, 0, size)
                            (byteBuffer as Buffer).limit(byteBuffer.position()).position(position)
                        }
                        val executor = source.j
                        // This runs only when source.j is set and the timestamp has advanced by at
                        // least 200 since source.u.
                        if (executor != null && timestamp - source.u >= 200L) {
                            source.u = timestamp
                            val callback = source.k
                            if (source.v == 2) {
                                val shorts = byteBuffer.asShortBuffer()
                                var maxAmplitude = 0.0
                                while (shorts.hasRemaining()) {
                                    maxAmplitude = Math.max(maxAmplitude, Math.abs(shorts.get().toInt()).toDouble())
                                }
                                // The peak absolute 16-bit sample is scaled by 32767. Example: a
                                // peak of -16384 gives 0.5.
                                source.t = maxAmplitude / 32767.0
                                if (callback != null) {
                                    executor.execute(DispatchRunnable(source, 8, callback))
                                }
                            }
                        }
                        (byteBuffer as Buffer).limit(byteBuffer.position() + size)
                        // Nanoseconds are converted to microseconds with truncation. Example:
                        // 1,500,999 ns becomes 1500 µs.
                        inputBuffer.setPresentationTimeUs(TimeUnit.NANOSECONDS.toMicros(timestamp))
                        inputBuffer.submit()
                    } else {
                        // When nothing was read, the buffer is canceled rather than submitted
                        // empty.
                        DebugLog.log("AudioSource")
                        inputBuffer.cancel()
                    }
                    source.c()
                } else {
                    inputBuffer.cancel()
                }
            }

            else -> {
                // On success, the only step is dropping this callback from encoder.n.
                val handler = leftoverBuffer as EncoderHost
                handler.encoder.n.remove(globalDecoder as BufferCallback)
            }
        }
    }

    override fun onFailure(error: Throwable) {
        when (kind) {
            24 -> {
                val source = leftoverBuffer as d_2
                if (source.l === globalDecoder as BufferProvider) {
                    DebugLog.log("AudioSource")
                    // IllegalStateException is never forwarded. Other errors reach source.k on
                    // source.j, and only when both are set.
                    if (error !is IllegalStateException) {
                        val executor = source.j
                        val callback = source.k
                        if (executor != null && callback != null) {
                            executor.execute(DispatchRunnable(callback, 6, error))
                        }
                    }
                }
            }
            else -> {
                // The callback is removed before the error is reported. MediaCodec.CodecException
                // maps to code 1, and every other error maps to 0.
                val encoder = (leftoverBuffer as EncoderHost).encoder
                encoder.n.remove(globalDecoder as BufferCallback)
                when (error) {
                    is MediaCodec.CodecException -> encoder.c(1, error.message, error)
                    else -> encoder.c(0, error.message, error)
                }
            }
        }
    }

    override fun asSimpleType(type: TypeBase): SimpleType? {
        return TypeSystemUtils.asSimpleType(type)
    }

    override fun projectionVariance(typeProjection: TypeArgumentProjection): TypeVariance {
        return TypeSystemUtils.projectionVariance(typeProjection)
    }

    override fun hasFinalClassConstructor(type: TypeMarker): Boolean {
        return TypeSystemUtils.isFinalClassConstructor(TypeSystemUtils.typeConstructor(type))
    }

    override fun typeArgumentsCount(receiver: TypeBase): Int {
        return TypeSystemUtils.argumentsCount(receiver)
    }

    override fun hasNotNullWrapper(type: TypeBase): Boolean {
        return TypeSystemUtils.asSimpleType(type)?.let {
            TypeSystemUtils.notNullWrapper(it) } != null
    }

    override fun asProjection(receiver: TypeArgumentContainer): TypeArgumentProjection {
        return TypeSystemUtils.projectionOf(receiver)
    }

    override fun createType(type1: TypeConstructor, type2: TypeConstructor): IntersectionType {
        return TypeSystemUtils.createType(this, type1, type2)
    }

    override fun hasDenotableConstructor(type: TypeMarker): Boolean {
        return TypeSystemUtils.isDenotable(TypeSystemUtils.typeConstructor(type))
    }

    /**
     * Constructors are equal when they are the same, when the axioms say so, or when the map pairs
     * them in either direction. Example: with {T→U}, both (T, U) and (U, T) are equal.
     */
    override fun areEqualConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        require(c1 is TypeCheckerContext)
        require(c2 is TypeCheckerContext)
        if (!TypeSystemUtils.areSameConstructors(c1, c2)) {
            val axioms = globalDecoder as Map<*, *>?
            if (!(leftoverBuffer as EqualityAxioms).areEqual(c1, c2)) {
                if (axioms != null) {
                    val otherSideC1 = axioms[c1] as TypeCheckerContext?
                    val otherSideC2 = axioms[c2] as TypeCheckerContext?
                    if (otherSideC1 != null && otherSideC1 == c2 || otherSideC2 != null && otherSideC2 == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun unwrapType(receiver: TypeBase): IntersectionType {
        return TypeSystemUtils.unwrapType(receiver)
    }

    override fun visitConstructor(it: TypeMarker, other: TypeConstructorMarker) {
        // nothing
    }

    override fun parametersCount(receiver: TypeConstructorMarker): Int {
        return TypeSystemUtils.parametersCount(receiver)
    }

    override fun isNotNullWrapper(type: TypeMarker): Boolean {
        return TypeSystemUtils.notNullWrapper(type) != null
    }

    /**
     * This is true when the lower and upper bounds disagree on nullability, which happens only for
     * a flexible type.
     */
    override fun hasDifferentNullability(type: IntersectionType): Boolean {
        return (TypeSystemUtils.isNullableType(lowerBoundIfFlexible(type)) != TypeSystemUtils.isNullableType(upperBoundIfFlexible(type)))
    }

    override fun possibleConstructors(type: TypeMarker): Set<TypeConstructorMarker> {
        return TypeSystemUtils.possibleConstructors(this, type)
    }

    /**
     * COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other outcome means
     * collection finished.
     */
    override fun collect(collector: FlowCollector, continuation: ContinuationCallback<*>): Any? {
        val ref = Ref.BooleanRef()
        val outcome = (globalDecoder as Flow).collect(
            kotlinx.coroutines.flow.c_2(ref, collector, leftoverBuffer as Function2<*, *, *>),
            continuation
        )
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Unit
    }

    override fun argumentsOf(receiver: TypeMarker): TypeArgumentList {
        return TypeSystemUtils.argumentsOf(receiver)
    }

    override fun isSingleClassifier(type: TypeMarker): Boolean {
        return TypeSystemUtils.isSingleClassifier(this, type)
    }

    override fun typeArgumentMarker(receiver: TypeBase): TypeArgumentMarker {
        return TypeSystemUtils.typeArgumentMarker(receiver)
    }

    override fun newCheckerState(subType: TypeMarker): TypeCheckerState {
        return TypeSystemUtils.newCheckerState(this, subType)
    }

    override fun isStubType(type: TypeMarker): Boolean {
        return TypeSystemUtils.isStubType(type)
    }

    override fun upperBoundOf(receiver: FlexibleType): SimpleType {
        return TypeSystemUtils.upperBound(receiver)
    }

    override fun asFlexibleType(type: TypeBase): FlexibleType? {
        return TypeSystemUtils.asFlexibleType(type)
    }

    /**
     * This compares the constructors of the two bounds. A non-flexible type gives the same one
     * twice, so the result is false.
     */
    override fun hasDifferentConstructors(type: TypeBase): Boolean {
        return TypeSystemUtils.typeConstructor(lowerBoundIfFlexible(type)) != TypeSystemUtils.typeConstructor(upperBoundIfFlexible(type))
    }

    /**
     * This mirrors lowerBoundIfFlexible, using the upper bound.
     */
    override fun upperBoundIfFlexible(type: TypeBase): SimpleType {
        val flexible = TypeSystemUtils.asFlexibleType(type)
        if (flexible != null) {
            val bound = TypeSystemUtils.upperBound(flexible)
            if (bound != null) {
                return bound
            }
        }
        val simple = TypeSystemUtils.asSimpleType(type)
        return simple!!
    }

    /**
     * The reader is cached on the body, so later reads reuse it. The charset defaults to UTF-8
     * when there is no content type or it names no charset.
     */
    override fun convert(value: ResponseBody): Any? {
        val gson = globalDecoder as com.google.gson.Gson
        val sourceReader = value.charStream()
        val reader = gson.newJsonReader(sourceReader)

        try {
            val result = (leftoverBuffer as com.google.gson.TypeAdapter<*>).read(reader)
            // Trailing content after the first JSON value fails the parse instead of being
            // ignored.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed whether parsing succeeds or throws.
            value.close()
        }
    }

    override fun classifierAsSimple(receiver: ClassifierType): SimpleType? {
        return TypeSystemUtils.asSimpleType(receiver)
    }

    @Suppress("UNCHECKED_CAST")
    override fun sizeOf(item: Any?): Int {
        val resultItem = item as ResultItem
        return when {
            (leftoverBuffer as GridConfig).enableGrid -> resultItem.size
            else -> {
                val key = resultItem.entry.key()
                (globalDecoder as SizeProvider<Any?>).sizeOf(key)
            }
        }
    }

    override fun prepareType(type: TypeBase): TypeBase {
        return TypeSystemUtils.prepareType(this, type)
    }

    /**
     * The support fragment is preferred. With neither fragment set, the intent is dropped.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val host = globalDecoder as FragmentHost
        val supportFragment = host.supportFragment as androidx.fragment.app.Fragment?
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode)
            return
        }
        val nativeFragment = host.nativeFragment as Fragment?
        if (nativeFragment != null) {
            nativeFragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun resolveIfNeeded(receiver: TypeBase) {
        (receiver as? IntersectionType)?.resolve()
    }

    override fun isNullableType(receiver: TypeBase): Boolean {
        return TypeSystemUtils.isNullableType(receiver)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 9 identifies the owner by its class name and the class's identity hash.
            9 -> {
                val builder = StringBuilder(128)
                builder.append("LoaderManager{")
                builder.append(Integer.toHexString(System.identityHashCode(this)))
                builder.append(" in ")
                val ownerClass = (globalDecoder as LifecycleOwner).javaClass
                builder.append(ownerClass.simpleName)
                builder.append("{")
                builder.append(Integer.toHexString(System.identityHashCode(ownerClass)))
                builder.append("}}")
                builder.toString()
            }
            else -> super.toString()
        }
    }

    override fun captureResult(type: CapturedType): CaptureResult {
        return TypeSystemUtils.captureResult(type)
    }

    override fun isIntersectionConstructor(type: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isIntersectionConstructor(type)
    }

    override fun argumentOf(receiver: TypeBase, index: Int): TypeArgumentProjection {
        return TypeSystemUtils.argument(receiver, index)
    }

    override fun capturedLowerType(type: CapturedType): IntersectionType {
        return TypeSystemUtils.capturedLowerType(type)
    }

    override fun checkFlexible(receiver: TypeBase) {
        TypeSystemUtils.asFlexibleType(receiver)
    }

    override fun typeConstructorOf(type: TypeMarker): TypeCheckerContext {
        return TypeSystemUtils.typeConstructor(type)
    }

    override fun isIntersectionNotNull(type: TypeMarker): Boolean {
        // The nullability check applies to the type itself, not to its lower bound.
        val typeCheckerContext = lowerConstructor(type)
        return TypeSystemUtils.isIntersectionConstructor(typeCheckerContext) && !TypeSystemUtils.isMarkedNullable(type)
    }

    override fun isNothingConstructor(type: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isNothingConstructor(type)
    }

    override fun isDefinitelyNotNull(receiver: CapturedType): Boolean {
        return receiver is DefinitelyNotNullType
    }

    fun getWindowWidth(): Int {
        val activity = globalDecoder as Activity
        // On API 30 and later, system-bar insets are subtracted whether or not the bars are
        // visible. Example: 1080 wide with a right inset of 126 gives 954.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val systemBars = WindowInsets.Type.systemBars()
            val currentWindowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val insetsIgnoringVisibility: Insets = currentWindowMetrics.windowInsets
                .getInsetsIgnoringVisibility(systemBars)
            return currentWindowMetrics.bounds.width() - insetsIgnoringVisibility.left -
                insetsIgnoringVisibility.right
        }
        // Older versions report the display width with no insets removed.
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    override fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemUtils.isFinalClassConstructor(constructor)
    }
}
