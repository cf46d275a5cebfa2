// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (immutable list helper)
package O3;

public class i {
  public static java.util.List<Object> g(java.util.List<?> list) {
    return java.util.Collections.unmodifiableList(new java.util.ArrayList<Object>(list));
  }
}
