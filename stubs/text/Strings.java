// Stand-in: an R8-outlined string helper under an invented name (text); no served jar holds it.
package text;

public class Strings {
  public static String concat(String a, String b, String c, String d) {
    return a + b + c + d;
  }
}
