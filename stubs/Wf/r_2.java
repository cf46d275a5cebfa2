// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (a collection helper)
package Wf;

public class r_2 {
  /** removeAll(collection, predicate) */
  public static boolean d0(java.util.Collection<Object> collection, kotlin.jvm.functions.Function1<Object, Boolean> predicate) {
    return collection.removeIf(predicate::invoke);
  }
}
