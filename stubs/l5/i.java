// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (an encoded image)
package l5;

public class i {
  public String k;
}
