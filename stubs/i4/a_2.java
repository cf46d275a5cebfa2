// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (FileTreeVisitor)
package i4;

public interface a_2 {
  void k(java.io.File directory);

  void b(java.io.File file);

  void l(java.io.File directory);
}
