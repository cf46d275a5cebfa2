// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (an array visitor)
package Tg;

public class b_2 implements Sg.o_2 {
  public final Object owner;
  public final int kind;

  public b_2(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }
}
