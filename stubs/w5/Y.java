// Stand-in: Facebook SDK internal under an obfuscated name; the Facebook SDK is a stand-in as a whole (GraphRequest.Callback-style)
package w5;

public interface Y {
  void a(android.os.Bundle response, com.facebook.FacebookException error);
}
