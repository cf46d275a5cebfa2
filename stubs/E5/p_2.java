// Stand-in: Facebook SDK internal under an obfuscated name; the Facebook SDK is a stand-in as a whole (login request)
package E5;

public class p_2 {}
