package app.camera;

import camera.internal.ImageFormatConfig;
import camera.internal.MutableOptions;
import camera.internal.SessionConfigOptions;
import camera.internal.UseCaseOptions;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class MeteringRepeatingConfig implements UseCaseOptions, ImageFormatConfig {
    // The configuration for "Metering Repeating"
    public final MutableOptions config;

    // Build the "Metering Repeating" configuration
    public MeteringRepeatingConfig() {
        // Initialize the "Metering Repeating" configuration
        MutableOptions config = MutableOptions.create();
        // Set the default session handler for "Metering Repeating"
        config.insert(UseCaseOptions.SESSION_HANDLER_OPTION, camerapipe.DefaultSessionHandler.INSTANCE);
        // Set the name for the configuration
        config.insert(targets.TargetConfig.TARGET_NAME_OPTION, "MeteringRepeating");
        // Set the capture type for the configuration
        config.insert(UseCaseOptions.CAPTURE_TYPE_OPTION, UseCaseConfigFactory.CaptureType.METERING_REPEATING);
        // The capture type is set both here and in getCaptureType. The two must be changed
        // together.
        this.config = config; // Store the configuration
    }

    @Override
    public final UseCaseConfigFactory.CaptureType getCaptureType() {
        // Return the capture type for the configuration
        return UseCaseConfigFactory.CaptureType.METERING_REPEATING;
    }

    @Override
    public final SessionConfigOptions getConfig() {
        // Return the "Metering Repeating" configuration
        return config;
    }

    /**
     * Returns a fixed format regardless of the stored options. The constructor inserts no image
     * format entry into them.
     */
    @Override
    public final int getImageFormat() {
        // Return the image format for the configuration
        return 34;
    }
}
