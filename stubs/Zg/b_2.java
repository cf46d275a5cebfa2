// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (a class id)
package Zg;

public class b_2 {
  public static class Unsafe {
    public final String a;

    public Unsafe(String a) {
      this.a = a;
    }

    /** isRoot */
    public boolean c() {
      return a.isEmpty();
    }
  }

  public static class Name {
    public final Unsafe a;

    public Name(String name) {
      this.a = new Unsafe(name);
    }

    @Override
    public String toString() {
      return a.a;
    }
  }

  /** The package name. */
  public final Name a;
  /** The relative class name. */
  public final Name b;

  public b_2(String packageName, String className) {
    this.a = new Name(packageName);
    this.b = new Name(className);
  }
}
