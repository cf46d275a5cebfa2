// Stand-in for t9.c_2: an obfuscated animation callback of a bundled library (no served jar holds it under this name)
package t9;

public interface c_2 {
  void a(m2.e_2 drawable);

  void b(m2.e_2 drawable);
}
