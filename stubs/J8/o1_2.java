// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (obfuscated members) (a trigger URI source)
package J8;

public class o1_2 {
  public int c;
  public long b;
}
