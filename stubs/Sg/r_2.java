// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (a member signature)
package Sg;

public class r_2 {
  public final String signature;

  public r_2(String signature) {
    this.signature = signature;
  }
}
