// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (AnnotationArrayArgumentVisitor)
package Sg;

public interface o_2 {}
