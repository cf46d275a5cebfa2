// Stand-in: retrofit Invocation under an obfuscated name beside the served jar; delegates nothing
package retrofit2;

public class o_2 {
  /** The invoked method. */
  public final java.lang.reflect.Method c;

  public o_2(java.lang.reflect.Method method) {
    this.c = method;
  }
}
