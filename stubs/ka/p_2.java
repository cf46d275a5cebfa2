// Stand-in: Fresco AnimatedImageResult under an obfuscated name; Fresco is a stand-in as a whole
package ka;

public class p_2 {}
