// Stand-in: kotlin-reflect annotation member visitor under an obfuscated name; no served jar holds it under this name
package F2;

public class n_2 {
  public final Object owner;
  public final Object signature;

  public n_2(Object owner, Object signature) {
    this.owner = owner;
    this.signature = signature;
  }
}
