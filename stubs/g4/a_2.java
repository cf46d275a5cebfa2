// Stand-in: Fresco AnimatedDrawableUtil under an obfuscated name; Fresco is a stand-in as a whole
package g4;

public class a_2 {
  public final int kind;

  public a_2(int kind) {
    this.kind = kind;
  }
}
