// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (a counting-cache entry)
package e5;

public class c_2 {
  public Object a;
  public int c;
  public boolean d;
  public Observer e;

  public interface Observer {
    void i(Object key, boolean exclusive);
  }
}
