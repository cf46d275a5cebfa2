package app.camera;

import android.app.ActivityManager;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

// Abstract class for camera API helper methods
public abstract class CameraApi {

    // Create an output configuration with the given format and size
    public static OutputConfiguration createOutputConfiguration(int format, Size size) {  // Start of createOutputConfiguration method
        // The int is passed straight through as the first argument. No check is made here.
        return new OutputConfiguration(format, size);  // Return a new OutputConfiguration object with the given format and size
    }  // End of createOutputConfiguration method


    // Create a session configuration with the given type and output configurations
    public static SessionConfiguration createSessionConfiguration(int sessionType, List outputs) {  // Start of createSessionConfiguration method
        // The list is handed to the platform as given. The caller builds it.
        return new SessionConfiguration(sessionType, outputs);  // Return a new SessionConfiguration object with the given type and output configurations
    }  // End of createSessionConfiguration method

    // Get a list of historical process start reasons from the given activity manager
    public static List getProcessStartReasons(ActivityManager manager) {
        // The platform's argument is the maximum count, so at most one start reason is returned.
        return manager.getHistoricalProcessStartReasons(1);
    }
}
