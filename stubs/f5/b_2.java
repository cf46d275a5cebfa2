// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (decode options)
package f5;

public class b_2 {}
