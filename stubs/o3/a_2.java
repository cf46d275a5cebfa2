// Stand-in: Glide ArrayPool under an obfuscated name; Glide is a stand-in as a whole
package o3;

public class a_2 {}
