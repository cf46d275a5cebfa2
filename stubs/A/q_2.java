// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (a list holder)
package A;

public class q_2 {
  public Object a;
}
