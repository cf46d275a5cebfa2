// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (AnnotationArgumentVisitor)
package Sg;

public interface n_2 {
  void q(Zg.e_2 name, Zg.b_2 enumClassId, Zg.e_2 enumEntryName);

  n_2 m(Zg.b_2 classId, Zg.e_2 name);

  Sg.o_2 v(Zg.e_2 name);

  void n(Zg.e_2 name, eh.f_2 value);

  void p(Zg.e_2 name, Object value);
}
