// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (a constant value)
package eh;

public class f_2 {}
