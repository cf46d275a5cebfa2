// Stand-in for app.encoder.EncoderSession: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX video encoder)
package app.encoder;

import androidx.camera.video.internal.encoder.f_2;

public final class EncoderSession {
    public final f_2 encoder;
    public boolean stopped;

    public EncoderSession(f_2 encoder) {
        this.encoder = encoder;
    }
}
