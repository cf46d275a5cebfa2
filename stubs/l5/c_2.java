// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (a closeable image)
package l5;

public class c_2 {}
