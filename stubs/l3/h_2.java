// Stand-in: Glide Options under an obfuscated name; Glide is a stand-in as a whole
package l3;

public class h_2 {}
