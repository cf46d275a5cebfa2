// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (the bucket pool's map)
package j8;

public class g_2 {
  public final Object b = new android.util.SparseArray<Object>();
  public Object c;
  public Object d;

  public g_2(int capacity) {}

  /** Unlinks a bucket from the list. */
  public void B(n5.h_2 bucket) {
    n5.h_2 prev = bucket.a;
    n5.h_2 next = bucket.d;
    if (prev != null) prev.d = next;
    if (next != null) next.a = prev;
    bucket.a = null;
    bucket.d = null;
    if (c == bucket) c = next;
    if (d == bucket) d = prev;
  }
}
