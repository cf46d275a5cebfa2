// Stand-in: Material ViewUtils.OnApplyWindowInsetsListener under an obfuscated name; Material is a stand-in as a whole
package Ag;

public interface M_2 {
  androidx.core.view.WindowInsetsCompat t(android.view.View view, androidx.core.view.WindowInsetsCompat insets, n9.I_2 padding);
}
