// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (preconditions)
package U;

public class q_2 {
  public static Object t(Object value, String message) {
    if (value == null) throw new IllegalArgumentException(message);
    return value;
  }
}
