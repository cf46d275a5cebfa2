// Stand-in: appcompat MenuBuilder.Callback under an obfuscated name beside the real appcompat; no twin of this name
package n;

public interface j_2 {
  boolean o(l_2 menu, android.view.MenuItem item);

  void D(l_2 menu);
}
