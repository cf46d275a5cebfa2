/*
 * Exercises the helpers in the order a save uses them: create a temp file, compress a bitmap into
 * it, then describe it in a WritableNativeMap for JavaScript. It also covers the text-casing
 * helper.
 */
package io.sentry.hints

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.views.text.TextTransform
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The image editor's file helpers: temp files by mime type, file URIs, the result map and text casing. */
@RunWith(RobolectricTestRunner::class)
class ImageEditorUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedImageIsDescribedForJs() {
        val file = ImageEditorUtils.createTempImageFile(context, "image/png")
        assertTrue(file.name.startsWith(ImageEditorUtils.TEMP_FILE_PREFIX) && file.name.endsWith(".png"))
        // A mime type other than png, here gif, gets the .jpg extension.
        assertTrue(ImageEditorUtils.createTempImageFile(context, "image/gif").name.endsWith(".jpg"))
        assertEquals(file, ImageEditorUtils.resolveFileFromUri(context, Uri.fromFile(file)))

        val bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        ImageEditorUtils.compressBitmapToFile(bitmap, "image/png", file, 90)
        val info = ImageEditorUtils.buildImageInfo(file, bitmap, "image/png", true) as WritableNativeMap
        // size is the file's length after compression and width is the bitmap's. base64 decodes
        // back to exactly the file's bytes.
        assertEquals(file.length().toInt(), info["size"])
        assertEquals(3, info["width"])
        assertEquals(Uri.fromFile(file).toString(), info["uri"])
        assertArrayEquals(file.readBytes(), Base64.decode(info["base64"] as String, Base64.NO_WRAP))
    }

    @Test
    fun capitalizeUppersEachWordStart() {
        // CAPITALIZE uppercases the first letter of each word and leaves the rest as given, so
        // wORLD becomes WORLD. A null transform returns the text unchanged.
        assertEquals("Hello WORLD, Again", ImageEditorUtils.applyTextTransform("hello wORLD, again", TextTransform.CAPITALIZE))
        assertEquals("hello", ImageEditorUtils.applyTextTransform("hello", null))
    }
}
