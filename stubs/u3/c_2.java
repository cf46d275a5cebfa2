// Stand-in: Glide bitmap resource helper under an obfuscated name; Glide is a stand-in as a whole
package u3;

public class c_2 implements n3.z_2 {
  public final Object value;

  private c_2(Object value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value;
  }

  /** obtain(bitmap, pool): null for a null bitmap. */
  public static n3.z_2 a(Object bitmap, o3.a_2 pool) {
    return bitmap == null ? null : new c_2(bitmap);
  }
}
