// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer under an obfuscated name; the real one is internal
// (Java: Kotlin sources may not declare in kotlin.*). Maps a Java class to its Kotlin built-in twin.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import declarations.ClassDeclaration;
import java.util.Map;

public class b_2 {
  private final Map<ClassDeclaration, ClassDeclaration> mapped;

  public b_2(Map<ClassDeclaration, ClassDeclaration> mapped) {
    this.mapped = mapped;
  }

  /** The mapped counterpart of a class, or null. */
  public ClassDeclaration f(ClassDeclaration descriptor) {
    return mapped.get(descriptor);
  }
}
