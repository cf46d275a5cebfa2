// Stand-in: CameraX quirk; CameraX is a stand-in as a whole
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {}
