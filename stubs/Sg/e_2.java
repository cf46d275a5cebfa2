// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (a class id)
package Sg;

public class e_2 {}
