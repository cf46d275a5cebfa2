// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (class loading helper)
package a;

public class a_2 {
  public static Class<?> A(ClassLoader loader, String name) {
    try {
      return Class.forName(name, false, loader);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
