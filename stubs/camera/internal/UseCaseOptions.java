// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.internal;

/** A use-case config's options and capture type. */
public interface UseCaseOptions {
    String SESSION_HANDLER_OPTION = "camerax.core.useCase.sessionConfigUnpacker";
    String CAPTURE_TYPE_OPTION = "camerax.core.useCase.captureType";

    androidx.camera.core.impl.UseCaseConfigFactory.CaptureType getCaptureType();

    SessionConfigOptions getConfig();
}
