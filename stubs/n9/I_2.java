// Stand-in: Material ViewUtils.RelativePadding under an obfuscated name; Material is a stand-in as a whole
package n9;

public class I_2 {
  public int a;
  public int b;
  public int c;
  public int d;

  public I_2(int start, int top, int end, int bottom) {
    a = start;
    b = top;
    c = end;
    d = bottom;
  }
}
