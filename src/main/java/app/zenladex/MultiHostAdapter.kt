/*
 * Adapts a single stored host object to many unrelated interfaces and helper calls. Each
 * constructor sets that one host, and every method casts it to the type it needs, so an instance
 * works only with the methods that match what it was built with; any other call throws
 * ClassCastException. On the camera path, processImageProxy turns an ImageRequest's bundle into a
 * JPEG ImageBundle, by encoding YUV data or by copying JPEG bytes, and closes the source image
 * either way. Other methods dismiss overlays, parse Lottie animations with an optional file cache,
 * resolve padding by layout direction, move focus, and track a deque of Long scopes.
 */
package app.zenladex

import actions.ActionRunnable
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.LayoutDirection
import android.util.Log
import android.util.Size
import android.view.Choreographer
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
import androidx.fragment.app.C_2
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import app.camera.LazyProvider
import app.camera2.ImageProxy
import app.core.RadialGradientHost
import app.dispatch2.ImageBundle
import app.quatenex.DialogAttachable
import app.quatenex.QuateNexConstants
import app.quatenex.QuateNexMessage
import app.quatenex.MissionResultAction
import app.quatenex.OverlayActionRunnable
import app.quatenex.OverlayAnimationConfig
import app.quatenex.OverlayContext
import app.quatenex.TouchFrameLayout
import app.quatenex.ViewHideRunnable
import capture.ImageRequest
import com.airbnb.lottie.network.FileExtension
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.style.LogicalEdge
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.web.ActionSourceType
import composition.LottieCompositionParser
import composition.LottieResult
import concurrent.ListenableFuture
import diagnostics.LoggerHost
import encoding.JpegEncoder
import exif.ExifStreamReader
import featureflags.Event
import focus.FocusRunnable
import functions.Listener
import futures.ListenableFutures
import futures.Mapper
import futures.FutureCallback
import hosting.ViewGroupHost
import hosting.ViewGroupProvider
import imaging.ExifInfo
import listeners.ListenerEntry
import logging.LottieLog
import providers.Factory
import registry.ListenerRegistry
import sdk.AppContextHolder
import transport.TransportFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import javax.inject.Provider

class MultiHostAdapter :
	DialogAttachable,
	FutureCallback<Void?>,
	Factory<Any?>,
	Mapper<Any?, Any?>,
	UIManagerModule.CustomEventNamesResolver {

	/**
	 * The only state. It is untyped, so the type a method expects is visible only in that method's
	 * cast, and attachToHost replaces it at runtime.
	 */
	@JvmField var host: Any?

	constructor(host: Any?) {
		this.host = host
	}

	/**
	 * Chooses the host by code. 11 gives the padding array read by buildPaddingRect, and any
	 * unlisted code gives the Long deque read by currentScope, checkStackEmpty and expectScope.
	 */
	constructor(arg: Int) {
		when (arg) {
			17 -> {
				this.host = lazy(LazyProvider(25, this))
			}

			19 -> {
				this.host = Choreographer.getInstance()
			}

			4 -> {
				this.host = emptyMap<Any?, Any?>()
			}

			11 -> {
				// One nullable slot per LogicalEdge value. Every slot starts as null, which
				// buildPaddingRect treats as unset.
				this.host = arrayOfNulls<Float>(LogicalEdge.values().size)
			}

			14 -> {
				this.host = AppContextHolder.getApplicationContext().getSharedPreferences(
					"com.facebook.AccessTokenManager.SharedPreferences",
					Context.MODE_PRIVATE,
				)
			}

			else -> {
				// ArrayDeque rejects null elements, so currentScope's peek on a non-empty deque
				// never yields null.
				this.host = ArrayDeque<Long?>(16)
			}
		}
	}

	constructor(workDatabase: WorkDatabase) : this(workDatabase as Any?)

	/**
	 * Leaves the host null. hideKeyboard and requestFocusOnView return early in that case, and
	 * attachToHost can fill it in later.
	 */
	constructor() : this(host = null)

	/**
	 * Dismisses an overlay by one of three paths, depending on the container's first child. The
	 * dialogs callback runs when the animation ends, or at once when there is nothing to animate.
	 */
	override fun attach(container: FrameLayout, dialogs: Function0<*>) {
		val animationConfig = (host as OverlayAnimationConfig)
		val overlayView = container.getChildAt(0)
		val overlayLayout = overlayView as? TouchFrameLayout

		// Without a TouchFrameLayout as the first child, the container fades out and
		// ViewHideRunnable finishes the dismissal.
		if (overlayLayout == null) {
			container
				.animate()
				.alpha(0f)
				.setDuration(animationConfig.dismissDuration)
				.withEndAction(ViewHideRunnable(container, dialogs, 0))
				.start()
			return
		}

		val reactLayout = overlayLayout.getComponents()

		// With a TouchFrameLayout but no components, nothing is animated: both views are hidden
		// and the callback runs synchronously.
		if (reactLayout == null) {
			overlayLayout.visibility = View.GONE
			container.visibility = View.GONE
			dialogs.invoke()
			return
		}

		// The plugin animates the layout over the configured duration, and OverlayActionRunnable
		// finishes the dismissal afterwards.
		animationConfig.dismissPlugin.dismiss(
			overlayLayout,
			reactLayout,
			animationConfig.dismissDuration,
			OverlayActionRunnable(overlayLayout, container, dialogs, 2),
		)
	}

	fun scheduleAction(
		action: QuateNexMessage,
		actionSourceType: ActionSourceType,
	) {
		// Closes the QuateNex slot on the context's manager and hands it an ActionRunnable
		// wrapping the message as a MissionResultAction.
		val context = (host as OverlayContext)
		context.manager.closeSlot(
			QuateNexConstants.quateNex,
			ActionRunnable(
				MissionResultAction(context, action, 0),
				4,
			),
		)
	}

	override fun apply(
		result: Any?,
	): ListenableFuture<Any?> {
		val listener = (host as Listener<Any?, Any?>)
		// transform runs before the future is built, so it runs on the calling thread and any
		// exception it throws leaves apply directly instead of failing the returned future.
		return ListenableFutures.immediateFuture(
			listener.transform(result),
		)
	}

	companion object {
		@JvmStatic
		@Throws(ImageCaptureException::class)
		fun convertYuvToJpeg(
			request: ImageRequest,
		): ImageBundle {
			val imageBundle = request.bundle
			val image = imageBundle.image as ImageProxy
			val cropRect = imageBundle.cropRect
			val jpeg: ByteArray
			try {
				// The encoder applies the crop, quality and rotation, so the bytes it returns
				// already hold only the cropped region.
				jpeg = JpegEncoder.encode(
					image,
					cropRect,
					request.quality,
					imageBundle.rotation,
				)
			} catch (e: CodecFailedException) {
				// Encoder failures surface as ImageCaptureException code 1, and the Exif failure
				// below as code 0.
				throw ImageCaptureException(
					1,
					"Failed to encode the image to JPEG.",
					e,
				)
			}

			val exif: ExifInfo
			try {
				// Exif is read back from the freshly encoded bytes rather than taken from the
				// bundle, because the YUV input carries none.
				val inputStream = ByteArrayInputStream(jpeg)
				exif = ExifInfo(
					ExifStreamReader(inputStream),
				)
			} catch (e: IOException) {
				throw ImageCaptureException(
					0,
					"Failed to extract Exif from YUV-generated JPEG",
					e,
				)
			}

			// For example, crop (100, 50, 740, 530) gives size 640x480, rect (0, 0, 640, 480), and
			// a matrix shifted by (-100, -50).
			val size = Size(cropRect.width(), cropRect.height())
			val rect = Rect(0, 0, cropRect.width(), cropRect.height())
			val rotation = imageBundle.rotation
			// The bundle's matrix is copied so that the translation below does not change the
			// caller's matrix.
			val matrix = Matrix(imageBundle.matrix)
			// The encoded image starts at the crop rectangle's corner.
			matrix.postTranslate((-cropRect.left).toFloat(), (-cropRect.top).toFloat())
			return ImageBundle(jpeg, exif, ImageFormat.JPEG, size, rect, rotation, matrix, imageBundle.cameraInfo)
		}
	}

	fun attachToHost(layout: FrameLayout) {
		// The layout must also implement ViewGroupProvider, or this cast throws.
		val provider = layout as ViewGroupProvider
		var parent: ViewParent? = layout.parent
		var viewGroupHost: ViewGroupHost? = null
		// Find the nearest ancestor that can host the layout.
		while (parent != null) {
			if (parent is ViewGroupHost) {
				viewGroupHost = parent
				break
			}
			parent = parent.parent
		}
		if (viewGroupHost != null) {
			viewGroupHost.register(provider)
		}
		// Set even when no ancestor matched, so the host becomes null and the previous host is
		// dropped.
		host = viewGroupHost
	}

	override fun onSuccess(
		result: Void?,
	) {
		// Nothing to do on success.
	}

	/**
	 * Closes the image only when the awaited work fails; success leaves it open.
	 */
	override fun onFailure(
		t: Throwable,
	) {
		(host as ImageProxy).close()
	}

	@Throws(IOException::class)
	fun parseAnimation(
		appContext: Context,
		id: String,
		instance: InputStream,
		mimeType: String?,
		networkCacheEnabled: String?,
	): LottieResult<*> {
		// Picks the format from the MIME type or from the id's file extension, then parses either
		// from the cache file or straight from the stream. For example, id "anim.lottie?v=2" is
		// split at the first "?", "anim.lottie" ends with ".lottie", and it is read as ZIP even
		// under the default JSON MIME type.
		val networkCacheProvider = (host as SessionOptions)
		val contentType: String = mimeType ?: "application/json"
		val lottieFileExtension: FileExtension
		var lottieCompositionResult: LottieResult<*>
		if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || id.split("\\?".toRegex()).dropLastWhile { elements ->
				if (elements.isEmpty()) {
					return@dropLastWhile true
				}
				false
			}.toTypedArray()[0].endsWith(".lottie")
		) {
			LottieLog.resetTrace()
			lottieFileExtension = FileExtension.ZIP
			// When caching is on, cacheFile consumes the input stream and the parser reads the
			// written file back, keyed by id. Otherwise the stream is parsed directly with a null
			// key.
			lottieCompositionResult = if (networkCacheEnabled != null) {
				val inputStream = ZipInputStream(FileInputStream(networkCacheProvider.cacheFile(id, instance, lottieFileExtension)))
				LottieCompositionParser.fromZipStream(appContext, inputStream, id)
			} else {
				LottieCompositionParser.fromZipStream(appContext, ZipInputStream(instance), null)
			}
		} else {
			if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || id.split("\\?".toRegex()).dropLastWhile { elements ->
					if (elements.isEmpty()) {
						return@dropLastWhile true
					}
					false
				}.toTypedArray()[0].endsWith(".tgs")
			) {
				LottieLog.resetTrace()
				lottieFileExtension = FileExtension.GZIP
				lottieCompositionResult = if (networkCacheEnabled != null) {
					val inputStream: InputStream =
						GZIPInputStream(FileInputStream(networkCacheProvider.cacheFile(id, instance, lottieFileExtension)))
					LottieCompositionParser.fromJsonStream(inputStream, id)
				} else {
					LottieCompositionParser.fromJsonStream(GZIPInputStream(instance), null)
				}
			} else {
				LottieLog.resetTrace()
				lottieFileExtension = FileExtension.JSON
				lottieCompositionResult = if (networkCacheEnabled != null) {
					val inputStream: InputStream = FileInputStream(networkCacheProvider.cacheFile(id, instance, lottieFileExtension).absolutePath)
					LottieCompositionParser.fromJsonStream(inputStream, id)
				} else {
					LottieCompositionParser.fromJsonStream(instance, null)
				}
			}
		}
		// A cached file is promoted only after a successful parse, by renaming the ".temp" path to
		// the same path with every ".temp" removed. A failed rename only logs a warning and the
		// result is still returned.
		if (networkCacheEnabled != null && lottieCompositionResult.value != null) {
			val temporaryCacheFile = File(
				networkCacheProvider.cacheDir(),
				SessionOptions.cacheFileName(id, lottieFileExtension, true),
			)
			val path = temporaryCacheFile.absolutePath.replace(".temp", "")
			val file = File(path)
			val renameSucceeded = temporaryCacheFile.renameTo(file)
			LottieLog.resetTrace()
			if (!renameSucceeded) {
				LottieLog.warn("Unable to rename cache file " + temporaryCacheFile.absolutePath + " to " + file.absolutePath + ".")
			}
		}
		return lottieCompositionResult
	}

	fun hideKeyboard() {
		val view = host as View?
		if (view == null) return
		val context = view.context
		// Flag 0 passes no extra hide flags; the window token ties the request to the host view's
		// window.
		val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(view.windowToken, 0)
	}

	fun flushState() {
		val fragment = host as C_2
		fragment.e.S()
	}

	/**
	 * Builds a new TransportFactory on each call, using the Context supplied by the host Provider
	 * at that moment.
	 */
	override fun get(): Any? {
		val context = (host as Provider<*>).get() as Context
		return TransportFactory(
			TransportFactory.DEFAULT_FLAG,
			context,
			"com.google.android.datatransport.events",
		)
	}

	fun removeListener(
		entry: ListenerEntry,
	) {
		// Active entries are never removed here; the call is a no-op for them.
		if (entry.active) return

		val registry = (host as ListenerRegistry)
		// Removal locks the entries collection itself, so it serialises with other code that locks
		// the same object.
		synchronized(registry.entries) {
			registry.entries.remove(entry)
		}
	}

	fun setRegistered(
		eventEmitter: Any?,
		enabled: Boolean,
	) {
		val event = eventEmitter as Event?
		val registry = (host as RadialGradientHost)
		// Locks the registry object while its event set changes. Adding an event that is already
		// present, or removing one that is absent, leaves the set unchanged.
		synchronized(registry) {
			if (enabled) {
				(registry.fourth as LinkedHashSet<Event?>).add(event)
			} else {
				(registry.fourth as LinkedHashSet<Event?>).remove(event)
			}
		}
	}

	@Throws(Exception::class)
	fun processImageProxy(imageRequest: Any?): Any? {
		val request = imageRequest as ImageRequest
		val imageBundle = request.bundle
		val format = imageBundle.format
		val image = imageBundle.image as ImageProxy
		// The finally block closes the image after conversion, on success or on exception,
		// including the unexpected-format throw. Both helpers finish reading the image before it
		// is closed.
		try {
			return when (format) {
				ImageFormat.YUV_420_888 -> {
					convertYuvToJpeg(request)
				}

				ImageFormat.JPEG, ImageFormat.JPEG_R -> {
					buildImage(request, format)
				}

				else -> {
					throw IllegalArgumentException("Unexpected format: $format")
				}
			}
		} finally {
			image.close()
		}
	}

	fun buildImage(
		imageRequest: ImageRequest,
		format: Int,
	): ImageBundle {
		val request = imageRequest
		val imageBundle = request.bundle
		// A non-null quirk turns on the stripping below; without it the buffer is copied as is.
		val imageQuirk: IncorrectJpegMetadataQuirk? =
			(host as SessionOptions).quirk as IncorrectJpegMetadataQuirk?

		var jpeg: ByteArray
		if (imageQuirk != null) {
			val image = imageBundle.image as ImageProxy
			val imageBuffer = image.planes[0].buffer
			// Rewinding sets position 0, so remaining equals limit and the whole JPEG is read.
			imageBuffer.rewind()
			val remaining = imageBuffer.remaining()
			jpeg = ByteArray(remaining)
			imageBuffer[jpeg]
			var startPosition = 0
			var markerPosition = 2
			var scanPosition = 2
			while (true) {
				// Scanning starts at offset 2, just past the leading start-of-image marker.
				// Example: bytes FF E1 00 10 at offset 2 give length 0x0010 = 16, so the next
				// marker is read at 2 + 16 + 2 = 20.
				if (markerPosition + 4 <= remaining && jpeg[markerPosition] == 0xFF.toByte()) {
					// Skip metadata segments until the start-of-scan marker (0xFFDA);
					// once it is reached the data is kept from the beginning.
					if (jpeg[markerPosition + 1] != 0xDA.toByte()) {
						// The 2-byte length field doesn't count the marker itself.
						markerPosition += (((jpeg[markerPosition + 2].toInt() and 0xFF) shl 8) or (jpeg[markerPosition + 3].toInt() and 0xFF)) + 2
						continue
					}
				} else {
					// No start-of-scan marker: look for a start-of-image marker (0xFFD8).
					while (true) {
						// The search also starts at offset 2, so it finds a later start-of-image
						// marker inside the data, and the copy below keeps the bytes from there to
						// the limit.
						val nextPosition = scanPosition + 1
						if (nextPosition >= remaining) {
							startPosition = -1
							break
						}
						if (jpeg[scanPosition] == 0xFF.toByte() && jpeg[nextPosition] == 0xD8.toByte()) {
							startPosition = scanPosition
							break
						}
						scanPosition = nextPosition
					}
					// If no marker is found, the full copy read above is returned unchanged.
					if (startPosition == -1) {
						break
					}
				}
				jpeg = Arrays.copyOfRange(jpeg, startPosition, imageBuffer.limit())
				break
			}
		} else {
			val image = imageBundle.image as ImageProxy
			val planes = image.planes
			val buffer = planes[0].buffer
			// Rewind the buffer to zero
			buffer.rewind()
			jpeg = ByteArray(buffer.remaining())
			buffer[jpeg]
		}

		val exif = imageBundle.exif
		// Throws NullPointerException when the bundle has no Exif. Unlike the YUV path, this path
		// reuses the bundle's Exif, size, crop and matrix as they are.
		Objects.requireNonNull(exif)
		val size = imageBundle.size
		val cropRect = imageBundle.cropRect
		val rotation = imageBundle.rotation
		val matrix = imageBundle.matrix
		val cameraInfo = imageBundle.cameraInfo
		return ImageBundle(jpeg, exif, format, size, cropRect, rotation, matrix, cameraInfo)
	}

	fun removeItemAt(
		index: Int,
	) {
		val currentDeliveryView = (host as RecyclerView)
		// getChildAt returns null for an index with no child. In that case r and clearAnimation
		// are skipped, but removeViewAt still runs with the same index.
		val viewHolder = currentDeliveryView.getChildAt(index)
		if (viewHolder != null) {
			currentDeliveryView.r(viewHolder)
			viewHolder.clearAnimation()
		}
		currentDeliveryView.removeViewAt(index)
	}

	fun buildPaddingRect(
		context: Context,
		layoutDirection: Int,
	): RectF {
		// Indices are LogicalEdge ordinals.
		val padding = host as Array<Float?>
		// Each edge takes the first non-null value along its fallback chain of indices, ending at
		// 0f. For example, with only padding[0] = 8f set, every edge is 8f.
		val left: Float
		val top: Float
		val right: Float
		val bottom: Float
		when (layoutDirection) {
			LayoutDirection.LTR -> {
				left = padding[5] ?: (padding[1] ?: (padding[7] ?: (padding[0] ?: 0f)))
				top = padding[9] ?: (padding[3] ?: (padding[11] ?: (padding[8] ?: (padding[0] ?: 0f))))
				right = padding[6] ?: (padding[2] ?: (padding[7] ?: (padding[0] ?: 0f)))
				bottom = padding[10] ?: (padding[4] ?: (padding[11] ?: (padding[8] ?: (padding[0] ?: 0f))))
			}

			LayoutDirection.RTL -> {
				// The preference defaults to true. When it is on, the whole left and right chains
				// swap. When it is off, only the first choices swap (6 for left, 5 for right),
				// while the second choices stay 1 for left and 2 for right.
				if (context
						.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
						.getBoolean(
							"RCTI18nUtil_makeRTLFlipLeftAndRightStyles",
							true,
						)
				) {
					left = padding[6] ?: (padding[2] ?: (padding[7] ?: (padding[0] ?: 0f)))
					top = padding[9] ?: (padding[3] ?: (padding[11] ?: (padding[8] ?: (padding[0] ?: 0f))))
					right = padding[5] ?: (padding[1] ?: (padding[7] ?: (padding[0] ?: 0f)))
					bottom = padding[10] ?: (padding[4] ?: (padding[11] ?: (padding[8] ?: (padding[0] ?: 0f))))
				} else {
					left = padding[6] ?: (padding[1] ?: (padding[7] ?: (padding[0] ?: 0f)))
					top = padding[9] ?: (padding[3] ?: (padding[11] ?: (padding[8] ?: (padding[0] ?: 0f))))
					right = padding[5] ?: (padding[2] ?: (padding[7] ?: (padding[0] ?: 0f)))
					bottom = padding[10] ?: (padding[4] ?: (padding[11] ?: (padding[8] ?: (padding[0] ?: 0f))))
				}
			}

			else -> throw IllegalArgumentException("Expected resolved layout direction")
		}
		return RectF(left, top, right, bottom)
	}

	fun requestFocusOnView() {
		val viewIn = host as View?

		if (viewIn == null) return
		val viewToFocus: View?
		if (viewIn.isInEditMode || viewIn
				.onCheckIsTextEditor()
		) {
			viewIn.requestFocus()
			viewToFocus = viewIn
		} else {
			viewToFocus = viewIn.rootView.findFocus()
		}

		// Falls back to the content view when nothing is focused.
		val finalView = viewToFocus ?: viewIn.rootView.findViewById<View?>(android.R.id.content)
		// Posting queues the FocusRunnable to run later on the view's thread, and only when the
		// window currently has focus.
		if (finalView != null && finalView.hasWindowFocus()) {
			finalView.post(
				FocusRunnable(1, finalView),
			)
		}
	}

	fun isDebugLoggable(): Boolean {
		val logger = (host as LoggerHost).logger
		// The logger is checked for initialisation before its tag is read.
		LoggerHost.checkInitialized(logger)
		return Log.isLoggable(logger.logTag(), Log.DEBUG)
	}

	@Throws(IOException::class)
	fun checkStackEmpty() {
		val stack = (host as ArrayDeque<*>)
		if (!stack.isEmpty()) {
			// The message reports the stack size and the scope at its head, as returned by
			// currentScope.
			throw IOException(
				"data item not completed, stackSize: " +
					stack.size + " scope: " + currentScope(),
			)
		}
	}

	@Throws(IOException::class)
	fun expectScope(
		scope: Long,
	) {
		// For example, expecting 5 while the head is 7 returns quietly, but a head of -1 throws
		// "expected non-string scope or scope 5 but found -1".
		var currentScope = currentScope()

		if (currentScope == scope) {
			return
		}

		// Only the string scopes -1 and -2 are rejected.
		if (currentScope != -1L) {
			if (currentScope != -2L) {
				return
			}
			currentScope = -2L
		}
		val message = "expected non-string scope or scope " + scope + " but found " + currentScope
		throw IOException(message)
	}

	fun currentScope(): Long {
		val scope = (host as ArrayDeque<Long?>)
		// An empty deque reports scope 0, so checking an empty stack in expectScope never throws.
		if (scope.isEmpty()) return 0
		return scope.peek()!!
	}

	/**
	 * Delegates resolution of the custom event name to the host UIManagerModule.
	 */
	override fun resolveCustomEventName(eventName: String?): String? =
		(host as UIManagerModule).resolveCustomDirectEventName(eventName)
}
