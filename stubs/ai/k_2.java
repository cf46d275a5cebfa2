// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (ReflectKotlinClass factory)
package ai;

public class k_2 {
  /** Reads a class's Kotlin header; null when it has none. */
  public static Object k(Class<?> klass) {
    return klass.getAnnotation(kotlin.Metadata.class);
  }
}
