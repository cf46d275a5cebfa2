// Stand-in for camera-camera2's UseCaseCameraControl listener contract (androidx.camera, renamed into
// this package): CameraX is a stand-in as a whole, since the code reaches into members the real
// classes lack.
package app.camera;

public interface PromotionListener {
    default void onEvent(PromotionSessionState state) {
    }

    void reset();

    default void setTarget(SessionControl control) {
    }
}
