// Stand-in: Facebook SDK internal under an obfuscated name; the Facebook SDK is a stand-in as a whole (login handler)
package E5;

public class L_2 {
  public android.os.Bundle lastResponse;
  public com.facebook.FacebookException lastError;

  public void s(p_2 request, android.os.Bundle response, com.facebook.FacebookException error) {
    lastResponse = response;
    lastError = error;
  }
}
