// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (a bucket of pooled values)
package n5;

public class h_2 {
  public h_2 a;
  public int b;
  public final java.util.LinkedList<Object> c = new java.util.LinkedList<>();
  public h_2 d;
}
