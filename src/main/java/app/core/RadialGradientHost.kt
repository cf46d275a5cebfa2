/*
 * Packs several unrelated jobs into one class whose four untyped slots, first to fourth, each
 * constructor fills differently. The jobs are a React view-manager registry, radial-gradient
 * shader building, draining evictable entries from a counting cache, picking the first connected
 * socket, collecting annotations per member signature, evaluating decoded statements and holding
 * resolver context. Every method casts the slots to the types its own job expects. So a method
 * only works on an instance built or filled for that job, and on any other instance a cast fails
 * at run time. The view-manager and socket methods share the instance monitor, and pollNextRequest
 * also locks the cache it drains.
 */
package app.core

import com.facebook.react.ViewManagerOnDemandReactPackage
import com.facebook.react.ReactPackage

import android.graphics.Matrix
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.SparseArray

import androidx.datastore.preferences.protobuf.Y

import animation.AnimationKey
import binary.AnnotationArgumentVisitor
import binary.AnnotationLoader
import binary.MemberSignature
import binary.MemberVisitor
import cache.CacheEntry
import cache.CountingCache
import cache.MemoryCache
import checks.Checks
import collections.LongSparseMap
import collections.SimpleMap
import com.facebook.react.uimanager.LengthPercentageType
import com.facebook.react.uimanager.U_2
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.style.RadialGradient.GradientSize.KeywordType
import com.facebook.react.uimanager.style.RadialGradient.Shape
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.l2_2
import com.google.android.gms.internal.measurement.x1_2
import connect.ConnectThread
import decode.StatementDecoder
import featureflags.Event
import gradient.ColorStop
import gradient.ExplicitSize
import gradient.Gradient
import gradient.KeywordSize
import names.ClassId
import network.ReceivedIceSegment
import observers.FreeItemObserver
import com.facebook.react.bridge.ReactApplicationContext
import resolve.ResolverComponents
import resolve.TypeParameterResolver
import script.Scope
import sources.SourceElement
import typing.AphidData
import validation.Validation

import java.io.IOException
import java.net.Socket
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch

import kotlin.Lazy

import visitors.AnnotationCollector

class RadialGradientHost : U_2, Gradient, MemberVisitor {
    var first: Any? = null
    var third: Any? = null
    var second: Any? = null
    var fourth: Any? = null

    /**
     * Stores the four values as given; the view-manager methods expect first to be the package
     * list, second the ReactApplicationContext, third the per-name cache map and fourth null until
     * getViewManagers fills it.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : super() {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }


    /**
     * Delegates to the loader in the holder's primary slot and collects into the list in second.
     * With the holder constructor that list starts empty and is only published by flushCache.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor {
        return ((third as TaggedHolder).primary as AnnotationLoader).loadAnnotation(classId, source, second as ArrayList<Any?>)
    }

    /**
     * Builds the full map once and keeps it in fourth, so later calls return the same map.
     * On-demand packages are skipped because getViewManager serves them by name. If two packages
     * share a manager name, the later one overwrites the earlier.
     */
    @Synchronized
    fun getViewManagers(): Map<String, ViewManager<*, *>> {
        val cached = fourth as HashMap<String, ViewManager<*, *>>?
        if (cached != null) {
            return cached
        }
        val map = HashMap<String, ViewManager<*, *>>()
        for (viewPackage in (first as ArrayList<ReactPackage>)) {
            if (viewPackage is ViewManagerOnDemandReactPackage) {
                continue
            }
            for (manager in viewPackage.createViewManagers(second as ReactApplicationContext) as List<ViewManager<*, *>>) {
                map[manager.name] = manager
            }
        }
        fourth = map
        return map
    }

    /**
     * Drains keys in insertion order from the set in fourth, removing each under the instance lock
     * before touching the cache. A key that is no longer in the cache's exclusive entries yields
     * nothing, and the loop moves on to the next key. The method returns null only when the set is
     * empty, and otherwise returns the first exclusive entry's value.
     */
    fun pollNextRequest(): ReceivedIceSegment? {
        var result: ReceivedIceSegment?
        do {
            var key: Event?
            synchronized(this) {
                val iterator = (fourth as LinkedHashSet<Event>).iterator()
                result = null
                if (iterator.hasNext()) {
                    key = iterator.next()
                    iterator.remove()
                } else {
                    key = null
                }
            }
            if (key == null) {
                return null
            }
            val cache = second as CountingCache
            var removed: CacheEntry?
            var wasExclusive: Boolean
            synchronized(cache) {
                removed = cache.exclusiveEntries.remove(key) as CacheEntry?
                wasExclusive = false
                if (removed != null) {
                    // an exclusively held entry has no clients, so its value can be taken over
                    val entry = cache.cachedEntries.remove(key) as CacheEntry
                    // An entry in the exclusive set must have no clients, so its value can be
                    // handed out without anyone still using it.
                    Checks.checkState(entry.clientCount == 0)
                    result = entry.valueRef
                    wasExclusive = true
                }
            }
            if (wasExclusive) {
                // The removal notice is sent after the cache lock has been released.
                CountingCache.notifyEntryRemoved(removed)
            }
        } while (result == null)
        return result
    }

    /**
     * Only on-demand packages are asked for names. A package returning null is reported through
     * t_2.W with the context and skipped, so one bad package does not abort the scan.
     */
    @Synchronized
    fun getViewManagerNames2(): HashSet<String> {
        val set = HashSet<String>()

        for (viewPackage in (first as ArrayList<ReactPackage>)) {
            if (viewPackage is ViewManagerOnDemandReactPackage) {
                val viewManagerNames = viewPackage.getViewManagerNames(second as ReactApplicationContext)
                if (viewManagerNames == null) {
                    com.facebook.react.uimanager.t_2.W(
                        second as ReactApplicationContext,
                        "The ReactPackage called: `" + viewPackage.javaClass.simpleName + "` is returning null for getViewManagerNames(). This is violating the signature of the method. That method should be updated to return an empty collection."
                    )
                    continue
                }
                set.addAll(viewManagerNames)
            }
        }
        return set
    }

    /**
     * Looks in the per-name cache in third first, then asks on-demand packages in list order,
     * caching the first non-null manager. A name no package creates is not cached, so every later
     * lookup asks the packages again. Such a name finally falls back to the eager map, which
     * getViewManagers builds if it does not exist yet.
     */
    fun getViewManager(viewManagerName: String): ViewManager<*, *>? {
        var manager: ViewManager<*, *>? = null
        synchronized(this) {
            val cacheMap = (third as HashMap<String, ViewManager<*, *>>)
            if (!cacheMap.containsKey(viewManagerName)) {

                for (viewPackage in (first as ArrayList<ReactPackage>)) {
                    if (viewPackage is ViewManagerOnDemandReactPackage) {
                        manager = viewPackage.createViewManager(
                            second as ReactApplicationContext,
                            viewManagerName
                        )
                        if (manager != null) {
                            cacheMap[viewManagerName] = manager
                            break
                        }
                    }
                }
            } else {
                manager = cacheMap.get(viewManagerName)
            }
        }
        return manager ?: (getViewManagers()).get(viewManagerName)
    }

    /**
     * Returns the union of on-demand names and eager map keys; calling it forces the eager map to
     * be built.
     */
    fun getAllViewManagerNames(): HashSet<String> {
        val set = HashSet<String>()
        set.addAll(getViewManagerNames2())
        val map = (getViewManagers())
        set.addAll(map.keys)
        return set
    }

    /**
     * Measures the distance from the centre to the corners in the order top-left, top-right,
     * bottom-right, bottom-left. It keeps the smallest for CLOSEST_CORNER and the largest
     * otherwise. The comparison is strict, so on a tie the earlier corner wins. For a 100×50 box
     * centred at (50,25), all four distances are about 55.9, so top-left is kept, and a circle
     * gets (55.9, 55.9).
     */
    fun getCornerEndPoint(x: Float, y: Float, width: Float, height: Float, type: KeywordType): Pair<Float, Float> {
        val zero = 0.0f
        val corners = arrayOf(Pair(zero, zero), Pair(width, zero), Pair(width, height), Pair(zero, height))
        var cornerIndex = 0
        val dx0 = (x - corners[0].first).toDouble()
        val exponent = 2.0
        var distance = Math.sqrt(
            (Math.pow(dx0, exponent).toFloat() + Math.pow((y - corners[0].second).toDouble(), exponent).toFloat()).toDouble()
        ).toFloat()
        val closest = type == KeywordType.CLOSEST_CORNER
        for (index in 1 until 4) {
            val candidate = Math.sqrt(
                (Math.pow((x - corners[index].first).toDouble(), exponent).toFloat()
                    + Math.pow((y - corners[index].second).toDouble(), exponent).toFloat()).toDouble()
            ).toFloat()
            if (if (closest)
                    candidate < distance
                else
                    candidate > distance
            ) {
                cornerIndex = index
                distance = candidate
            }
        }
        if (first as Shape? == Shape.CIRCLE) {
            return Pair(distance, distance)
        }
        // an ellipse keeps the side-based aspect ratio and passes through the chosen corner
        val sides = getSideEndPoint(x, y, width, height, if (closest) KeywordType.CLOSEST_SIDE else KeywordType.FARTHEST_SIDE)
        // Continuing the example, the farthest side gives (50,25), so ratio is 2 with dx -50 and
        // dy -25. radiusX is √(625·4+2500) ≈ 70.71 and radiusY ≈ 35.36, and
        // (50/70.71)²+(25/35.36)² = 1, so the ellipse touches the corner.
        val dx = corners[cornerIndex].first - x
        val dy = corners[cornerIndex].second - y
        val ratio = sides.first / sides.second
        // A zero ratio, or an infinite or NaN one from a zero vertical side distance, fails this
        // test and collapses the gradient to zero radii.
        if (ratio == 0.0f || !(Math.abs(ratio) <= Float.MAX_VALUE)) {
            return Pair(zero, zero)
        }
        val radiusX = Math.sqrt(((dy * dy * ratio * ratio + dx * dx).toDouble())).toFloat()
        return Pair(radiusX, radiusX / ratio)
    }

    /**
     * Takes the distance to the left or right edge and to the top or bottom edge, choosing the
     * minimum per axis for CLOSEST_SIDE and the maximum for any other keyword. For a 100×50 box
     * centred at (30,10), closest gives (30,10) and a circle gets 10. Farthest gives (70,40) and a
     * circle gets 70.
     */
    fun getSideEndPoint(x: Float, y: Float, width: Float, height: Float, type: KeywordType): Pair<Float, Float> {
        val toRight = width - x
        val toBottom = height - y
        val closestSide = KeywordType.CLOSEST_SIDE
        val horizontal: Float
        val vertical: Float
        if (type == closestSide) {
            horizontal = Math.min(x, toRight)
            vertical = Math.min(y, toBottom)
        } else {
            horizontal = Math.max(x, toRight)
            vertical = Math.max(y, toBottom)
        }
        if (first as Shape? == Shape.CIRCLE) {
            val radius = if (type == closestSide) Math.min(horizontal, vertical) else Math.max(horizontal, vertical)
            return Pair(radius, radius)
        }
        return Pair(horizontal, vertical)
    }


    @Synchronized
    fun setSocket(thread: ConnectThread, socket: Socket) {
        val latch = first as CountDownLatch?
        if (latch != null) {
            val threads = second as ArrayList<ConnectThread>?
            if (threads != null) {
                if (third as Socket? == null) {
                    third = socket
                    for (other in threads) {
                        if (other === thread) {
                            continue
                        }
                        other.fail(InterruptedException())
                        other.interrupt()
                    }
                } else {
                    try {
                        socket.close()
                    } catch (e: IOException) {
                    }
                }
                latch.countDown()
                return
            }
        }
        throw IllegalStateException("Cannot set socket before awaiting!")
    }

    /**
     * Publishes the collected list under the member signature only when it is non-empty, so
     * members without annotations get no map entry. A later flush for the same signature replaces
     * the earlier list.
     */
    fun flushCache() {
        val collected = second as ArrayList<*>
        if (!collected.isEmpty()) {
            ((third as TaggedHolder).secondary as HashMap<Any?, Any?>)[first as MemberSignature] = collected
        }
    }

    /**
     * Keys the list by the signature text plus "@" and the index, so "sig" with index 2 becomes
     * "sig@2". An existing list is reused, so repeated calls for the same index append to the same
     * list.
     */
    fun createResolverForIndex(index: Int, classId: ClassId, source: SourceElement): AnnotationCollector {
        val member = first as MemberSignature
        val indexed = MemberSignature(member.signature + "@" + index)
        val holder = fourth as TaggedHolder
        val annotations = holder.secondary as HashMap<Any?, Any?>
        var list = annotations[indexed] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            annotations[indexed] = list
        }
        return (holder.primary as AnnotationLoader).loadAnnotation(classId, source, list)
    }

    /**
     * Decodes the statements in order and returns only the last result, after passing o_2 or m_2
     * results through the runtime's c with the given scope. With no statements it returns n_2.S0.
     */
    fun evaluateStatements(scope: Scope, vararg statements: x1_2): com.google.android.gms.internal.measurement.n_2 {
        var result: com.google.android.gms.internal.measurement.n_2 = com.google.android.gms.internal.measurement.n_2.S0
        for (statement in statements) {
            result = StatementDecoder.decode(statement)
            Validation.checkNotNull(third as Scope)
            if (result is com.google.android.gms.internal.measurement.o_2 || result is com.google.android.gms.internal.measurement.m_2) {
                result = (first as com.google.android.gms.internal.measurement.t_2).c(scope, result)
            }
        }
        return result
    }

    /**
     * The centre defaults to the box middle. A top offset wins over bottom and a left offset over
     * right, and bottom and right are measured back from the far edge. Percent lengths are
     * resolved against the matching box dimension by a(), while other lengths also pass through
     * A1_2.F.
     */
    override fun createGradientShader(width: Float, height: Float): Shader {
        val shape = first as Shape?
        var centerX = width / 2.0f
        var centerY = height / 2.0f
        val position = third as QuateNexTrigger
        val top = position.top as com.facebook.react.uimanager.i?
        if (top != null) {
            centerY = if (top.b == LengthPercentageType.PERCENT) top.a(height) else A1_2.F(top.a(height))
        } else {
            val bottom = position.bottom as com.facebook.react.uimanager.i?
            if (bottom != null) {
                centerY = height - if (bottom.b == LengthPercentageType.PERCENT) bottom.a(height) else A1_2.F(bottom.a(height))
            }
        }
        val left = position.left as com.facebook.react.uimanager.i?
        if (left != null) {
            centerX = if (left.b == LengthPercentageType.PERCENT) left.a(width) else A1_2.F(left.a(width))
        } else {
            val right = position.right as com.facebook.react.uimanager.i?
            if (right != null) {
                centerX = width - if (right.b == LengthPercentageType.PERCENT) right.a(width) else A1_2.F(right.a(width))
            }
        }
        val size = second as H1_2?
        val pair: Pair<Float, Float>
        // Keyword ordinals 0 and 1 use side distances and 2 and 3 use corner distances; any other
        // ordinal throws. An explicit size on a circle takes the larger radius, and a missing or
        // other size falls back to the farthest corner.
        if (size is KeywordSize) {
            val keyword = size.keyword
            val ordinal = keyword.ordinal
            if (ordinal == 0 || ordinal == 1) {
                pair = getSideEndPoint(centerX, centerY, width, height, keyword)
            } else if (ordinal == 2 || ordinal == 3) {
                pair = getCornerEndPoint(centerX, centerY, width, height, keyword)
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            if (size is ExplicitSize) {
                val sizeWidth = size.width
                val radiusX = if (sizeWidth.b == LengthPercentageType.PERCENT) sizeWidth.a(width) else A1_2.F(sizeWidth.a(width))
                val sizeHeight = size.height
                val radiusY = if (sizeHeight.b == LengthPercentageType.PERCENT) sizeHeight.a(height) else A1_2.F(sizeHeight.a(height))
                if (shape == Shape.CIRCLE) {
                    val max = Math.max(radiusX, radiusY)
                    pair = Pair(max, max)
                } else {
                    pair = Pair(radiusX, radiusY)
                }
            } else {
                pair = getCornerEndPoint(centerX, centerY, width, height, KeywordType.FARTHEST_CORNER)
            }
        }
        val radiusX = pair.first
        val radiusY = pair.second
        // Stops are processed by Y.n against the larger radius. A stop lacking a colour or
        // position leaves 0 in both arrays at its index.
        val stops = Y.n(fourth as ArrayList<*>, Math.max(radiusX, radiusY))
        val colors = IntArray(stops.size)
        val positions = FloatArray(stops.size)
        stops.forEachIndexed { index, item ->
            val stop = item as ColorStop
            val color = stop.color
            val stopPosition = stop.position
            if (color != null && stopPosition != null) {
                colors[index] = color
                positions[index] = stopPosition
            }
        }
        // RadialGradient rejects a radius that is not positive, so zero radii from the collapsed
        // cases are raised to a tiny floor.
        val radius = Math.max(radiusX, 1.0E-5f)
        val shader: Shader = RadialGradient(centerX, centerY, radius, colors, positions, Shader.TileMode.CLAMP)
        // The shader draws a circle of radiusX. An ellipse is made by scaling y by radiusY/radiusX
        // about the centre, e.g. 35.36/70.71 gives 0.5. The scaling is skipped for circles and
        // whenever b_2.k(radiusX, radiusY) is true.
        if (shape != Shape.CIRCLE && !com.facebook.imagepipeline.nativecode.b_2.k(radiusX, radiusY)) {
            val matrix = Matrix()
            matrix.setScale(1.0f, radiusY / radiusX, centerX, centerY)
            shader.setLocalMatrix(matrix)
        }
        return shader
    }

    /**
     * Kind 11 fills all four slots with empty maps. Any other kind sets up evaluation: first holds
     * the runtime, third the root scope, second a child of that scope and fourth the module table.
     * It also defines "require", "runtime.counter" and the "internal.platform" module.
     */
    constructor(kind: Int) {
        when (kind) {
            11 -> {
                first = SimpleMap(0)
                second = SparseArray<Any>()
                third = LongSparseMap()
                fourth = SimpleMap(0)
            }

            else -> {
                val runtime = com.google.android.gms.internal.measurement.t_2(0)
                first = runtime
                val scope = Scope(null, runtime)
                third = scope
                second = scope.createChild()
                val modules = l2_2(1)
                fourth = modules

                scope.define("require", g4_2(modules))

                (modules.a as HashMap<String, Any?>)["internal.platform"] = f0_2.a

                scope.define("runtime.counter", com.google.android.gms.internal.measurement.g_2(0.0))
            }
        }
    }

    /**
     * fourth starts as an empty insertion-ordered set that pollNextRequest drains, and third holds
     * an observer that refers back to this instance.
     */
    constructor(key: AnimationKey, cache: MemoryCache) : super() {
        first = key
        second = cache
        fourth = LinkedHashSet<Event>()
        third = FreeItemObserver(this)
    }

    /**
     * The holder goes into both third and fourth, so visitAnnotation and createResolverForIndex
     * reach the same maps. second starts as the empty list that flushCache publishes.
     */
    constructor(holder: TaggedHolder, signature: MemberSignature) {
        fourth = holder
        third = holder
        first = signature
        second = ArrayList<Any?>()
    }

    /**
     * fourth is built with this instance and the same type-parameter resolver kept in second.
     */
    constructor(components: ResolverComponents, typeParameterResolver: TypeParameterResolver, defaultQualifiers: Lazy<*>) : super() {
        first = components
        second = typeParameterResolver
        third = defaultQualifiers
        fourth = AphidData(this, typeParameterResolver)
    }

    /**
     * Leaves all four slots null, so every method casts fail or take their null paths until the
     * slots are set.
     */
    constructor()
}
