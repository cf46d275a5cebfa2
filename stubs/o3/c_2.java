// Stand-in: Glide internal under an obfuscated name; Glide is a stand-in as a whole (obfuscated members) (a GroupedLinkedMap bucket)
package o3;

public class c_2 {
  public final Object a;
  public java.util.List<Object> b;
  public c_2 c;
  public c_2 d;

  public c_2(Object key) {
    this.a = key;
    this.c = this;
    this.d = this;
  }
}
