// Stand-in: emoji2 internal under an obfuscated name; emoji2 is a stand-in as a whole (obfuscated members) (the editable factory)
package C1;

public class a_2 extends android.text.Editable.Factory {
  public static final Object a = new Object();
  public static volatile a_2 b;
  public static Class<?> c;
}
