// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (a value of size, crop rect and rotation)
package K;

public final class i {
  public final int rotation;
  public final android.graphics.Rect cropRect;
  public final android.util.Size size;

  public i(int rotation, android.graphics.Rect cropRect, android.util.Size size) {
    this.rotation = rotation;
    this.cropRect = cropRect;
    this.size = size;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof i)) return false;
    i that = (i) other;
    return rotation == that.rotation && cropRect.equals(that.cropRect) && java.util.Objects.equals(size, that.size);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(rotation, cropRect, size);
  }

  @Override
  public String toString() {
    return "i{rotation=" + rotation + ", cropRect=" + cropRect + ", size=" + size + "}";
  }
}
