/*
 * Puts several jobs behind one class whose integer type, fixed at construction, picks how
 * getFlagValue behaves. The companion holds preset instances for types 4 to 15 and a lazily
 * created type-0 instance. It also holds standalone helpers for URI display, Content-Range
 * parsing, overflow strings, camera use-case classification and calendar item style attributes.
 * parseContentRange and formatIntOrEmpty share Int.MAX_VALUE as the open-end marker. Instance
 * methods parse profile JSON into the profile repository and supply appear event names.
 */
package app.core2

import J8.FlagValueSupplier
import J8.MeasurementFlagRegistry
import K.ImageCaptureUseCase
import K3.ProfileRepository
import K3.UserProfile
import Kd.ColorAttrs
import R8.MaterialCalendarAttrs
import W1.ResultListener
import Zd.NamedEvent
import f5.ContentRange
import g0.StreamSharingUseCase
import io.sentry.hints.h_2
import w5.ProfileRequestCallback
import w5.ProfileUtils
import y9.ShapeAppearanceBuilder

import android.content.Context
import android.graphics.Rect
import android.net.Uri

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.core.util.Preconditions

import com.facebook.FacebookException
import com.facebook.react.uimanager.style.Overflow
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2

import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * type is the only state; getFlagValue switches on it, and createItemStyle and getInstance make
 * instances with types outside the presets.
 */
class FlagValueProvider(@JvmField val type: Int) : IndexedEventListener, FlagValueSupplier, ProfileRequestCallback,
    ResultListener, NamedEvent, h_2 {

    /**
     * Each numbered branch reads MeasurementFlagRegistry.flags and calls a holder's get() before
     * reading its value; a cast throws ClassCastException if the stored value has another type.
     */
    override fun getFlagValue(): Any? {
        when (this.type) {
            4 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                return Q2_2.b.b() as Long
            }
            5 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                // Types 5 and 12 narrow the Long with toInt(), which keeps only the low 32 bits.
                return (Q2_2.q0.b() as Long).toInt()
            }
            6 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                return Q2_2.L.b() as Long
            }
            7 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                return Q2_2.v0.b() as Long
            }
            8 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                return Q2_2.t0.b() as Long
            }
            9 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                return Q2_2.g.b() as String?
            }
            10 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                return Q2_2.e0.b() as Long
            }
            11 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                return Q2_2.k.b() as String?
            }
            12 -> {
                MeasurementFlagRegistry.flags
                O2_2.b.get()
                return (Q2_2.B.b() as Long).toInt()
            }
            13 -> {
                MeasurementFlagRegistry.flags
                d3_2.b.a.get()
                return f3_2.b.b() as Boolean
            }
            14 -> {
                MeasurementFlagRegistry.flags
                X2_2.b.a.get()
                return Z2_2.b.b() as Boolean
            }
            else -> {
                // Every type without its own case, such as 0, 15 and the 24 made by
                // createItemStyle, lands here and skips the MeasurementFlagRegistry read.
                Q3_2.b.a.get()
                return S3_2.a.b() as Boolean
            }
        }
    }

    companion object {
        /**
         * Set by getInstance on first use; as a public var it can also be replaced directly.
         */
        @JvmField
        var instance: FlagValueProvider? = null

        /**
         * Presets run from 4 to 15: one per numbered branch of getFlagValue, plus 15 for the
         * fallback branch.
         */
        @JvmField
        val LONG_FLAG_A = FlagValueProvider(4)

        @JvmField
        val INT_FLAG_A = FlagValueProvider(5)

        @JvmField
        val LONG_FLAG_B = FlagValueProvider(6)

        @JvmField
        val LONG_FLAG_C = FlagValueProvider(7)

        @JvmField
        val LONG_FLAG_D = FlagValueProvider(8)

        @JvmField
        val STRING_FLAG_A = FlagValueProvider(9)

        @JvmField
        val LONG_FLAG_E = FlagValueProvider(10)

        @JvmField
        val STRING_FLAG_B = FlagValueProvider(11)

        @JvmField
        val INT_FLAG_B = FlagValueProvider(12)

        @JvmField
        val BOOLEAN_FLAG_A = FlagValueProvider(13)

        @JvmField
        val BOOLEAN_FLAG_B = FlagValueProvider(14)

        @JvmField
        val BOOLEAN_FLAG_C = FlagValueProvider(15)

        @JvmStatic
        fun truncateUri(uri: Uri): String {
            var uriString = uri.toString()
            // Example: a 40-character URI becomes its first 30 characters plus three dots, 33 in
            // all; a URI of 30 or fewer characters is returned unchanged.
            if (uriString.length > 30) {
                uriString = uriString.substring(0, 30) + "..."
            }
            return uriString
        }

        @JvmStatic
        fun formatIntOrEmpty(value: Int): String {
            // Int.MAX_VALUE is the open-end marker from parseContentRange, so it renders as an
            // empty string.
            if (value == Int.MAX_VALUE) {
                return ""
            }
            return value.toString()
        }

        @JvmStatic
        fun createItemStyle(context: Context, styleResId: Int): FlagValueProvider {
            // A zero id is rejected before any attributes are obtained.
            Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val styledAttributes = context.obtainStyledAttributes(styleResId, MaterialCalendarAttrs.MaterialCalendarItem)
            val insetLeft = styledAttributes.getDimensionPixelOffset(MaterialCalendarAttrs.MaterialCalendarItem_android_insetLeft, 0)
            val insetTop = styledAttributes.getDimensionPixelOffset(MaterialCalendarAttrs.MaterialCalendarItem_android_insetTop, 0)
            val insetRight = styledAttributes.getDimensionPixelOffset(MaterialCalendarAttrs.MaterialCalendarItem_android_insetRight, 0)
            val insetBottom = styledAttributes.getDimensionPixelOffset(MaterialCalendarAttrs.MaterialCalendarItem_android_insetBottom, 0)
            // Rect holds the four insets in left, top, right, bottom order, and its values stay
            // readable after the recycle below.
            val rect = Rect(insetLeft, insetTop, insetRight, insetBottom)
            ColorAttrs.getColorStateList(context, styledAttributes, MaterialCalendarAttrs.MaterialCalendarItem_itemFillColor)
            ColorAttrs.getColorStateList(context, styledAttributes, MaterialCalendarAttrs.MaterialCalendarItem_itemTextColor)
            ColorAttrs.getColorStateList(context, styledAttributes, MaterialCalendarAttrs.MaterialCalendarItem_itemStrokeColor)
            styledAttributes.getDimensionPixelSize(MaterialCalendarAttrs.MaterialCalendarItem_itemStrokeWidth, 0)
            ShapeAppearanceBuilder.create(context, styledAttributes.getResourceId(MaterialCalendarAttrs.MaterialCalendarItem_itemShapeAppearance, 0),
                styledAttributes.getResourceId(MaterialCalendarAttrs.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build()
            // Recycle comes after the last attribute read, because a TypedArray must not be read
            // once recycled.
            styledAttributes.recycle()
            val itemStyle = FlagValueProvider(24)
            // A negative inset makes these checks throw IllegalArgumentException.
            Preconditions.checkArgumentNonnegative(rect.left)
            Preconditions.checkArgumentNonnegative(rect.top)
            Preconditions.checkArgumentNonnegative(rect.right)
            Preconditions.checkArgumentNonnegative(rect.bottom)
            return itemStyle
        }

        @JvmStatic
        fun parseContentRange(header: String?): ContentRange? {
            // A missing header is not an error and yields null, while a malformed one throws.
            if (header == null) {
                return null
            }
            try {
                val pattern: Pattern = ContentRange.splitPattern.value
                val parts = pattern.split(header)
                // Needs exactly four parts with "bytes" first. toInt failures throw
                // NumberFormatException, a subclass of IllegalArgumentException, so the catch
                // below wraps them too.
                if (parts.size != 4) {
                    throw IllegalArgumentException()
                }
                if (parts[0] != "bytes") {
                    throw IllegalArgumentException()
                }
                val start = parts[1].toInt()
                val end = parts[2].toInt()
                val total = parts[3].toInt()
                // The range must rise strictly and end before total, so parts 5, 5, 10 are
                // rejected because end equals start.
                if (end <= start) {
                    throw IllegalArgumentException()
                }
                if (total <= end) {
                    throw IllegalArgumentException()
                }
                // Example: parts 0, 99, 200 give ContentRange(0, 99), while parts 0, 99, 100 reach
                // the last byte and give ContentRange(0, Int.MAX_VALUE).
                if (end < total - 1) {
                    return ContentRange(start, end)
                }
                return ContentRange(start, Int.MAX_VALUE)
            } catch (e: IllegalArgumentException) {
                // Wraps every failure with its cause and quotes the full header; a null Locale
                // applies no localization.
                throw IllegalArgumentException(String.format(null as Locale?, "Invalid Content-Range header value: \"%s\"", header), e)
            }
        }

        @JvmStatic
        fun parseOverflow(value: String): Overflow? {
            // Locale.ROOT keeps lowercasing independent of the device locale, so values match in
            // any letter case; unknown values give null rather than throwing.
            val lowerCase = value.lowercase(Locale.ROOT)
            return when (lowerCase) {
                "visible" -> Overflow.VISIBLE
                "scroll" -> Overflow.SCROLL
                "hidden" -> Overflow.HIDDEN
                else -> null
            }
        }

        @JvmStatic
        fun toUseCaseType(useCase: UseCase): UseCaseType {
            // Checks run in order and the first match wins, so a use case that passes more than
            // one test gets the earlier type.
            return when {
                useCase is Preview -> UseCaseType.PREVIEW
                useCase is ImageCaptureUseCase -> UseCaseType.IMAGE_CAPTURE
                useCase is ImageAnalysis -> UseCaseType.IMAGE_ANALYSIS
                X1_2.P(useCase) -> UseCaseType.VIDEO_CAPTURE
                useCase is StreamSharingUseCase -> UseCaseType.STREAM_SHARING
                else -> UseCaseType.UNDEFINED
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): FlagValueProvider {
            // Synchronized on the companion, so concurrent first calls through this method create
            // a single type-0 instance.
            if (instance == null) {
                instance = FlagValueProvider(0)
            }
            return instance!!
        }
    }

    override fun onError(exception: FacebookException?) {
        // Objects.toString accepts null, so a null exception does not throw here.
        Objects.toString(exception)
    }

    override fun onEventReceived(index: Int, value: Any?) {
    }

    override fun parseUserProfile(jsonObject: JSONObject?) {
        // A null object returns before any profile is built or stored.
        val id = if (jsonObject != null) jsonObject.optString("id") else null
        if (jsonObject == null || id == null) {
            return
        }
        // optString gives an empty string for a missing key, so a profile without a link still
        // gets a parsed Uri; only the picture becomes null when absent.
        val link = jsonObject.optString("link")
        val picture = ProfileUtils.optStringOrNull("profile_picture", jsonObject)
        val userProfile = UserProfile(id, jsonObject.optString("first_name"), jsonObject.optString("middle_name"),
            jsonObject.optString("last_name"), jsonObject.optString("name"), Uri.parse(link),
            if (picture != null) Uri.parse(picture) else null)
        // Replaces the repository's current profile with the one just parsed.
        ProfileRepository.Companion.getInstance().setCurrentProfile(userProfile, true)
    }

    /**
     * Counterpart of the disappear names in CameraStateMapper.
     */
    override fun getCallbackName(): String {
        return "onDidAppear"
    }

    override fun getEventName(): String {
        return "topDidAppear"
    }
}
