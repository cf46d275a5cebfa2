/*
 * Static one-line adapters over Android framework calls: job constraints, receiver registration
 * with an export flag, canvas clip-out, autofill and focus flags on two widgets, fixed timeout
 * durations and a size-and-class output configuration. Each method forwards its arguments
 * unchanged and keeps no state, so the calls can come in any order.
 */
package app.camera;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.henninghall.date_picker.generated.NumberPicker;

import java.time.Duration;

    public abstract class CompatHelpers {

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The three-argument overload takes an export flag, and RECEIVER_EXPORTED lets broadcasts
        // from other apps reach this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // Clip-out subtracts the shape from the current clip, so later drawing on this canvas
        // skips that area until the clip is restored.
        canvas.clipOutPath(path);
    }

    public static void clipOutRect(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }

    public static void clipOutRectF(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void setImportantForAutofillYes(TextInputLayout textInputLayout) {
        textInputLayout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void makeFocusable(NumberPicker numberPicker) {
        numberPicker.setFocusable(View.FOCUSABLE);
    }

    public static Duration thirtySeconds() {
        return Duration.ofSeconds(30L);
    }

    public static Duration tenSeconds() {
        return Duration.ofSeconds(10L);
    }

    public static Duration fiveSeconds() {
        return Duration.ofSeconds(5L);
    }

    public static Duration oneSecond() {
        return Duration.ofSeconds(1L);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        // This constructor builds an output configuration for a surface that is supplied later,
        // sized by size and typed by cls.
        return new OutputConfiguration(size, cls);
    }
    }
