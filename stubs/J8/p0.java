// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (obfuscated members) (the measurement service)
package J8;

public class p0 {
  public Settings e = new Settings();
  public Config d = new Config();
  public Logger f = new Logger();
  public Identity id = new Identity();

  public static class Settings {
    public final android.util.SparseArray<Object> uris = new android.util.SparseArray<>();
    public final Store o = new Store();

    public android.util.SparseArray<Object> i1() {
      return uris;
    }
  }

  public static class Store {
    public android.os.Bundle saved;

    public void r(android.os.Bundle bundle) {
      saved = bundle;
    }
  }

  public static class Config {
    public boolean m1(Object context, B_2.Flag flag) {
      return Boolean.TRUE.equals(flag.a(context));
    }
  }

  public static class Logger {
    public final Channel j = new Channel();
    public final Channel g = new Channel();
  }

  public static class Channel {
    public final java.util.List<String> messages = new java.util.ArrayList<>();

    public void d(String message, Object a, Object b) {
      messages.add(message);
    }

    public void e(String message, Object a, Object b, Object c) {
      messages.add(message);
    }
  }

  public static class Identity {
    public String appId = "";

    public String i1() {
      return appId;
    }
  }

  /** Checks that the component was initialised. */
  public static void e(Object component) {
    if (component == null) throw new IllegalStateException("Component not created");
  }

  /** Checks that the logger was initialised. */
  public static void g(Object logger) {
    if (logger == null) throw new IllegalStateException("Component not created");
  }

  public Identity l() {
    return id;
  }
}
