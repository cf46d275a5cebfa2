// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (the JVM metadata version)
package Yg;

public class f_2 {}
