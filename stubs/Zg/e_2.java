// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (a name)
package Zg;

public class e_2 {
  public final String name;

  public e_2(String name) {
    this.name = name;
  }

  public String b() {
    return name;
  }
}
