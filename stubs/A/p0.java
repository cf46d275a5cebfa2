// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (an R8 merged predicate; kind 18 matches a lifecycle provider's use cases)
package A;

public class p0 implements kotlin.jvm.functions.Function1<Object, Boolean> {
  public final int kind;
  public final Object owner;

  public p0(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Boolean invoke(Object item) {
    return item == owner;
  }
}
