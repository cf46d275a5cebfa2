/*
 * Static camera helpers: theme-attribute lookups, font-weight parsing and typeface creation,
 * API-level switches for ImageReader and bitmap pixel formats, AE, AF and AWB mode queries on
 * camera characteristics, multi-touch focal points and a device-model check for extra cropping.
 * The companion object holds no fields, so every helper works only from its arguments and the
 * platform it reads. Several helpers build on each other: getThemeBoolean, getMinTouchTargetSize
 * and requireThemeAttribute go through resolveThemeAttribute, and getSupportedAeMode and
 * isExternalFlashAeModeSupported go through availableAeModes. The abstract class adds a
 * translation lookup, overridable defaults and abstract hooks that subclasses must supply.
 */
package app.camera2

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.HardwareBuffer
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.util.Range
import android.util.TypedValue
import android.view.InputEvent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import app.core.ScreenState
import camerainfo.CameraProperties
import com.google.android.gms.internal.measurement.G1_2
import com.frontendmobile.R
import com.jalderix.nitro.image.PixelFormat
import compat.CharacteristicsAccess
import fonts.FontResolver
import fonts.FontVariation
import layout.TranslationCalculator
import menu.Menu
import registry.Registry
import java.nio.ByteOrder
import java.util.Locale

/**
 * Implements TranslationCalculator by reporting each child's own translationX. The open members
 * return false or null, or do nothing, until a subclass overrides them.
 */
abstract class CameraCompatUtils : TranslationCalculator {

    companion object {

        /**
         * Maps weight keywords and hundreds to a numeric weight: "normal" gives 400 and "bold"
         * 700. Null, other numbers such as "450" and mixed-case keywords such as "Bold" all fall
         * through to -1.
         */
        @JvmStatic
        fun parseFontWeight(fontWeight: String?): Int {
            return when (fontWeight) {
                "normal" -> 400
                "100" -> 100
                "200" -> 200
                "300" -> 300
                "400" -> 400
                "500" -> 500
                "600" -> 600
                "700", "bold" -> 700
                "800" -> 800
                "900" -> 900
                else -> -1
            }
        }

        /**
         * Resolves through the context's theme with references followed, so an attribute that
         * points at another resource yields that resource's final value. An attribute the theme
         * does not define gives null.
         */
        @JvmStatic
        fun resolveThemeAttribute(
            context: Context,
            attrRes: Int
        ): TypedValue? {
            val outValue = TypedValue()
            val isResolved =
                context.theme.resolveAttribute(attrRes, outValue, true /* resolveRefs */)
            return if (isResolved) outValue else null
        }

        /**
         * Only a resolved value of boolean type counts, and any nonzero data reads as true. A
         * missing attribute, or one of another type such as an integer, returns defaultValue.
         */
        @JvmStatic
        fun getThemeBoolean(
            context: Context,
            attrRes: Int,
            defaultValue: Boolean
        ): Boolean {
            val value = resolveThemeAttribute(context, attrRes)
            if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                return value.data != 0
            }
            return defaultValue
        }

        /**
         * Prefers the theme's dimension attribute, converted with the display metrics. Otherwise
         * it reads the fallback dimen resource. Either float is truncated by toInt, so 47.9 px
         * becomes 47.
         */
        @JvmStatic
        fun getMinTouchTargetSize(context: Context): Int {
            val minTouchTargetSize = R.attr.minTouchTargetSize
            val minTouchTargetSizeFallback = R.dimen.mtrl_min_touch_target_size
            val value = resolveThemeAttribute(context, minTouchTargetSize)
            return (if (value != null && value.type == TypedValue.TYPE_DIMENSION) {
                value.getDimension(context.resources.displayMetrics)
            } else {
                context.resources.getDimension(minTouchTargetSizeFallback)
            }.toInt())
        }

        /**
         * Works like resolveThemeAttribute, but an unset attribute makes require throw
         * IllegalArgumentException. The message names methodCaller and the attribute's resource
         * name.
         */
        @JvmStatic
        fun requireThemeAttribute(
            attr: Int,
            context: Context,
            methodCaller: String
        ): TypedValue {
            val resolved = resolveThemeAttribute(context, attr)
            require(resolved != null) {
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    methodCaller, context.resources.getResourceName(attr)
                )
            }
            return resolved
        }

        // True only on API 29..32 for modes 1, 2 and 6, and only when enabled.
        @JvmStatic
        fun needsQuirkWorkaround(mode: Int, enabled: Boolean): Boolean {
            if (enabled) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk in 29..32 && (mode == 1 || mode == 2 || mode == 6)) {
                    return true
                }
            }
            return false
        }

        // UTF-8 continuation bytes lie in 0x80..0xBF, i.e. -128..-65 as signed bytes.
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // Worked values: 0x41 is 65 and passes, while 0x80 (-128) and 0xBF (-65) fail. Lead
            // bytes 0xC0..0xFF are -64..-1 and pass.
            return value > -65
        }

        @JvmStatic
        fun logTabEvent(tabId: Int, event: String) {
            // The message is built but not emitted anywhere.
            val msg = "TabsScreen [$tabId] emits event: $event"
        }

        /**
         * With no family name, the given typeface (or Typeface.DEFAULT when it is null) is
         * restyled. With a family name, the lookup goes to FontResolver with the combined style
         * and weight and the asset manager.
         */
        @JvmStatic
        fun createTypeface(
            typeface: Typeface?,
            style: Int,
            weight: Int,
            fontFamily: String?,
            assetManager: AssetManager
        ): Typeface {
            val fontStyle = FontVariation(style, weight)
            if (fontFamily == null) {
                val base = typeface ?: Typeface.DEFAULT
                val sdk = Build.VERSION.SDK_INT
                val resolvedWeight = fontStyle.weight
                val italic = fontStyle.italic
                // Before API 28, Typeface.create takes only a style, so the weight collapses to
                // bold at 700 and above. For example, 600 italic becomes ITALIC and 700 italic
                // becomes BOLD_ITALIC.
                if (sdk < Build.VERSION_CODES.P) {
                    return Typeface.create(
                        base,
                        if (resolvedWeight < 700) {
                            if (italic) Typeface.ITALIC else Typeface.NORMAL
                        } else {
                            if (italic) Typeface.BOLD_ITALIC else Typeface.BOLD
                        }
                    )
                }
                // From API 28 the exact weight, such as 500, is kept together with the italic
                // flag.
                return Typeface.create(base, resolvedWeight, italic)
            }
            return FontResolver.instance.getTypeface(fontFamily, fontStyle, assetManager)
        }

        /**
         * A supplied loader is returned unchanged. For null, the current thread's context loader
         * is tried first and the system class loader comes last.
         */
        @JvmStatic
        fun resolveClassLoader(loader: ClassLoader?): ClassLoader {
            if (loader == null) {
                val contextClassLoader = Thread.currentThread().contextClassLoader
                if (contextClassLoader != null) {
                    return contextClassLoader
                }
                return ClassLoader.getSystemClassLoader()
            }
            return loader
        }

        /**
         * Builds a SourceRef from the registry's default source and the given value, then wraps it
         * in an outer SourceRef through the one-argument constructor.
         */
        @JvmStatic
        fun createSourceRef(value: Int): SourceRef {
            val inner = SourceRef(Registry.defaultSource.value, value)
            return SourceRef(inner)
        }

        /**
         * A nonzero usage takes effect only from API 29, through ImageReaderApi29. Below API 29,
         * or with usage 0, the four-argument ImageReader.newInstance is used and usage is dropped.
         * Either reader is wrapped in G1_2.
         */
        @JvmStatic
        fun newImageReaderProxy(
            width: Int,
            height: Int,
            format: Int,
            maxImages: Int,
            usage: Long
        ): G1_2 {
            val reader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && usage != 0L) {
                ImageReaderApi29.newInstance(width, height, format, maxImages, usage)
            } else {
                ImageReader.newInstance(width, height, format, maxImages)
            }
            return G1_2(reader)
        }

        /**
         * Reads the characteristic through CharacteristicsAccess, so the receiver must also
         * implement that type or the cast throws ClassCastException.
         */
        @JvmStatic
        fun CameraProperties.availableAeModes(): List<Int> {
            val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES
            // A missing characteristic is treated as CONTROL_AE_MODE_OFF alone, so the returned
            // list is never empty.
            val modes = (this as CharacteristicsAccess).get(key) ?: intArrayOf(CameraMetadata.CONTROL_AE_MODE_OFF)
            return modes.asList()
        }

        /**
         * Uses the same lookup and cast as availableAeModes. A missing list becomes
         * CONTROL_AF_MODE_OFF alone, so the result is never empty.
         */
        @JvmStatic
        fun CameraProperties.availableAfModes(): List<Int> {
            val key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES
            val modes = (this as CharacteristicsAccess).get(key) ?: intArrayOf(CameraMetadata.CONTROL_AF_MODE_OFF)
            return modes.asList()
        }

        /**
         * A missing list becomes a single entry of 0, the CONTROL_AWB_MODE_OFF value, so this
         * result is never empty either.
         */
        @JvmStatic
        fun CameraProperties.availableAwbModes(): List<Int> {
            val key = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES
            val modes = (this as CharacteristicsAccess).get(key) ?: intArrayOf(0)
            return modes.asList()
        }

        // With averaging, the pointer going up is left out of the mean.
        @JvmStatic
        fun getFocalX(event: MotionEvent, averagePointers: Boolean): Float {
            val actionIndex = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                event.actionIndex
            } else {
                -1
            }
            // Example: three pointers at x 10, 20 and 60, with pointer 1 lifting, give (10+60)/2 =
            // 35. If the only pointer is the one lifting, count stays 0 and the float division
            // gives NaN.
            if (averagePointers) {
                val pointerCount = event.pointerCount
                var sum = 0.0f
                var count = 0
                for (i in 0 until pointerCount) {
                    if (i != actionIndex) {
                        sum = event.getX(i) + sum
                        count++
                    }
                }
                return sum / count
            }
            // Without averaging, the last pointer is read, or the one before it when the last is
            // lifting. For example, with three pointers and index 2 going up, getX(1) is returned.
            val pointerCount = event.pointerCount
            val last = pointerCount - 1
            return event.getX(if (last == actionIndex) pointerCount - 2 else last)
        }

        /**
         * Mirrors getFocalX on the y axis, with the same skipping of the lifting pointer and the
         * same fallback to the second-to-last pointer.
         */
        @JvmStatic
        fun getFocalY(event: MotionEvent, averagePointers: Boolean): Float {
            val actionIndex = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                event.actionIndex
            } else {
                -1
            }
            if (averagePointers) {
                val pointerCount = event.pointerCount
                var sum = 0.0f
                var count = 0
                for (i in 0 until pointerCount) {
                    if (i != actionIndex) {
                        sum = event.getY(i) + sum
                        count++
                    }
                }
                return sum / count
            }
            val pointerCount = event.pointerCount
            val last = pointerCount - 1
            return event.getY(if (last == actionIndex) pointerCount - 2 else last)
        }

        /**
         * ARGB_8888 depends on native byte order: little-endian gives BGRA and big-endian gives
         * ARGB. Configs other than ARGB_8888 and HARDWARE, such as RGB_565, give UNKNOWN.
         */
        @JvmStatic
        fun Bitmap.toPixelFormat(): PixelFormat {
            when (config) {
                Bitmap.Config.ARGB_8888 -> {
                    if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                        return PixelFormat.BGRA
                    }
                    return PixelFormat.ARGB
                }
                Bitmap.Config.HARDWARE -> {
                    // hardwareBuffer is only read from API 31. Earlier levels, and any buffer
                    // format other than RGBA_8888, RGBX_8888 or RGB_888, give UNKNOWN.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val format = hardwareBuffer.format
                        if (format == HardwareBuffer.RGBA_8888) {
                            return PixelFormat.RGBA
                        }
                        if (format == HardwareBuffer.RGBX_8888) {
                            return PixelFormat.RGBX
                        }
                        if (format == HardwareBuffer.RGB_888) {
                            return PixelFormat.RGB
                        }
                    }
                    return PixelFormat.UNKNOWN
                }
                else -> return PixelFormat.UNKNOWN
            }
        }

        // Falls back to CONTROL_AE_MODE_ON when the preferred mode is unsupported, then to OFF.
        @JvmStatic
        fun CameraProperties.getSupportedAeMode(preferredMode: Int): Int {
            // A device without the characteristic reports only OFF, so any preferred mode resolves
            // to OFF there.
            if (availableAeModes().contains(preferredMode)) {
                return preferredMode
            }
            if (availableAeModes().contains(CameraMetadata.CONTROL_AE_MODE_ON)) {
                return CameraMetadata.CONTROL_AE_MODE_ON
            }
            return CameraMetadata.CONTROL_AE_MODE_OFF
        }

        @JvmStatic
        fun CameraProperties.isExternalFlashAeModeSupported(): Boolean {
            // Both the API level and the device mode list must allow the external flash mode.
            // Because of the fallback, an unsupported one comes back as ON or OFF.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                getSupportedAeMode(CameraMetadata.CONTROL_AE_MODE_ON_EXTERNAL_FLASH) == CameraMetadata.CONTROL_AE_MODE_ON_EXTERNAL_FLASH
        }

        /**
         * The method returns false early only when both the manufacturer and the brand fail the
         * case-insensitive name match. If either one matches, the model lookup runs.
         */
        @JvmStatic
        fun isExtraCroppingRequired(): Boolean {
            val manufacturer = Build.MANUFACTURER
            if (!manufacturer.equals("Samsung", ignoreCase = true)) {
                val brand = Build.BRAND
                if (!brand.equals("Samsung", ignoreCase = true)) {
                    return false
                }
            }
            val models = ExtraCroppingQuirk.a
            val model = Build.MODEL
            val locale = Locale.ROOT
            val upperModel = model.uppercase(locale)
            // The model is upper-cased with Locale.ROOT, so the lookup does not depend on the
            // device locale. A matched entry with a null range applies at every API level. A
            // non-null range applies only when SDK_INT lies within its inclusive bounds. An
            // unmatched model gives false.
            if (models.containsKey(upperModel)) {
                @Suppress("UNCHECKED_CAST")
                val range = models[model.uppercase(locale)] as Range<Int>?
                if (range != null) {
                    return range.contains(Build.VERSION.SDK_INT)
                }
                return true
            }
            return false
        }
    }

    open fun getMenu(screen: ScreenState) : Menu? = null

    /**
     * Ignores the parent group and returns the child's translationX unchanged.
     */
    override fun getChildTranslationX(group: ViewGroup, view: View): Float {
        return view.translationX
    }

    open fun isEnabled() : Boolean = false

    open fun isActive(): Boolean = false

    open fun reset() {}

    open fun canHandle() : Boolean = false

    open fun onKeyEvent(event: KeyEvent): Boolean = false

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setHomeEnabled(b: Boolean)

    abstract fun setIndicatorEnabled(b: Boolean)

    abstract fun setAnimationEnabled(b: Boolean)

    abstract fun setIcon(icon : Drawable)

    abstract fun release()

    abstract fun isReady(): Boolean

    abstract fun setTitle(title: CharSequence)

    abstract suspend fun onInputEvent(uri: Uri, event: InputEvent): Any

    abstract fun getContext(): Context

    abstract fun getCount(): Int

    abstract fun onChar(currentChar: Char): Boolean

    abstract fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean

    abstract suspend fun onRequest(): Any

    abstract fun setSubtitle(value: CharSequence)

    abstract suspend fun onUri(input: Uri): Any


}
