package app.camera;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.icu.text.DecimalFormat;
import android.os.OutcomeReceiver;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.widget.ImageView;

import executors.CameraExecutor;

import java.util.ArrayList;

// Abstract class for framework API helper methods
public abstract class FrameworkApi {

    // Enable the sign-always display for decimal format
    public static void enableSignAlways(DecimalFormat format) {
        format.setSignAlwaysShown(true);
    }

    // Empty method
    public static void doNothing() {
    }

    // Disable the sign-always display for decimal format
    public static void disableSignAlways(DecimalFormat format) {
        format.setSignAlwaysShown(false);
    }

    // Clear the rendering effect of an ImageView
    public static void clearRenderEffect(ImageView imageView) {
        // Passing null removes any effect on the view, including a blur from createBlurEffect.
        imageView.setRenderEffect(null);
    }

    // Create a blur effect with the given x and y blur radii
    public static RenderEffect createBlurEffect(float radiusX, float radiusY) {
        // CLAMP repeats edge pixels beyond the bounds, so the blur does not fade into transparency
        // at the edges.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }

    // Create a Font.Builder with the given Font object
    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    // Get the font used by the PositionedGlyphs object
    public static Font getGlyphsFont(PositionedGlyphs glyphs) {
        // Index 0 is the first glyph. With the single-character run from shapeSpace, this is the
        // font chosen for the space.
        return glyphs.getFont(0);
    }

    // Shape a single space character using the given Paint object
    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes one character: start 0, length 1, with the same span as context. Origin is (0, 0)
        // and the run is not right-to-left.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    // Create an extension session configuration with the given parameters
    public static ExtensionSessionConfiguration createExtensionSessionConfiguration(
            int extensionType,
            ArrayList outputs,
            CameraExecutor executor,
            CameraExtensionSession.StateCallback callback) {
        return new ExtensionSessionConfiguration(extensionType, outputs, executor, callback);
    }

    // Create an input configuration with the given image format and multi-resolution inputs
    public static InputConfiguration createInputConfiguration(int format, ArrayList surfaces) {
        // The platform constructor takes the surfaces first, then the format. This is the reverse
        // of this method's parameter order.
        return new InputConfiguration(surfaces, format);
    }

    // Create a multi-resolution stream info with the given width, height, and physical camera ID
    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    // Cast an object to an OutcomeReceiver
    public static OutcomeReceiver castOutcomeReceiver(Object obj) {
        // Unchecked cast. A non-OutcomeReceiver throws ClassCastException here, while null passes
        // through.
        return (OutcomeReceiver) obj;
    }

    // Get the top right rounded corner of a window inset
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        // Same call as getTopLeftRoundedCorner, differing only in the position argument.
        return windowInsets.getRoundedCorner(1);
    }

    // Set the job info to be expedited
    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    // Get the top left rounded corner of a window inset
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
}
