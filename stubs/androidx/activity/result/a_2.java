// Stand-in: androidx activity ActivityResult under an obfuscated name beside the real activity; no twin of this name
package androidx.activity.result;

public class a_2 {
  public final int a;
  public final android.content.Intent b;

  public a_2(int resultCode, android.content.Intent data) {
    this.a = resultCode;
    this.b = data;
  }
}
