// Stand-in: Room SupportSQLiteQuery under an obfuscated name; Room is a stand-in as a whole
package e2;

public interface f_2 {
  String B();

  void A(e_2 program);
}
