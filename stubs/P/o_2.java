// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (a capture request)
package P;

public class o_2 {}
