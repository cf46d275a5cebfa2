// Stand-in: androidx activity ActivityResultCallback under an obfuscated name beside the real activity; no twin of this name
package androidx.activity.result;

public interface b_2<O> {
  void c(O result);
}
