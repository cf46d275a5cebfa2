// Stand-in: Glide Options under an obfuscated name; Glide is a stand-in as a whole
package l3;

public class h_2 {
  public final java.util.Map<Object, Object> values = new java.util.HashMap<>();

  public Object a(Object option) {
    return values.get(option);
  }
}
