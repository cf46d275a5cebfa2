// Stand-in: Facebook SDK FacebookSdk context holder under an obfuscated name; the Facebook SDK is a stand-in as a whole
package K3;

public class x_2 {
  public static android.content.Context context;

  public static String applicationId;

  public static String b() {
    return applicationId;
  }

  public static android.content.Context a() {
    return context;
  }
}
