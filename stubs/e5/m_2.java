// Stand-in: kotlin-reflect KotlinClassFinder.Result under an obfuscated name; no served jar holds it under this name
package e5;

public class m_2 {
  public final int kind;
  public final Object value;

  public m_2(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }
}
