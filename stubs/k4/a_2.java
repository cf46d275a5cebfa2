// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (FLog); delegates to android.util.Log
package k4;

public class a_2 {
  public static boolean r(String tag) {
    return android.util.Log.isLoggable(tag, android.util.Log.WARN);
  }

  public static void e(Class<?> type, String message, Throwable t) {
    android.util.Log.e(type.getSimpleName(), message, t);
  }

  public static void h(String tag, String message, Throwable t) {
    android.util.Log.e(tag, message, t);
  }

  public static void v(String tag, String format, Object arg) {
    android.util.Log.v(tag, String.format(format, arg));
  }
}
