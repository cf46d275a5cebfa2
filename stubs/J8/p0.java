// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (obfuscated members) (the measurement service)
package J8;

public class p0 {
  public Settings e = new Settings();
  public Config d = new Config();
  public Logger f = new Logger();
  public Identity id = new Identity();
  public Measurement m = new Measurement();
  public boolean enabled = true;

  /** Whether collection is enabled. */
  public boolean a() {
    return enabled;
  }

  /** Checks that the component was initialised. */
  public static void f(Object component) {
    if (component == null) throw new IllegalStateException("Component not created");
  }

  public static class Settings {
    public final android.util.SparseArray<Object> uris = new android.util.SparseArray<>();
    public final Store o = new Store();
    /** The start-session flag. */
    public final BoolPref m = new BoolPref();
    /** The last session time. */
    public final LongPref q = new LongPref();
    /** The session id. */
    public final LongPref r = new LongPref();
    /** The stored referrer. */
    public final StringPref w = new StringPref();
    public long sessionTimeoutMillis = 1800000L;

    /** Whether the session timed out at this time. */
    public boolean m1(long timeMillis) {
      return timeMillis - q.value > sessionTimeoutMillis;
    }

    public android.util.SparseArray<Object> i1() {
      return uris;
    }
  }

  public static class BoolPref {
    public boolean value;

    public boolean a() {
      return value;
    }

    public void b(boolean value) {
      this.value = value;
    }
  }

  public static class LongPref {
    public long value;

    public void b(long value) {
      this.value = value;
    }
  }

  public static class StringPref {
    public String value;

    public String n() {
      return value;
    }
  }

  public static class Measurement {
    public final java.util.List<Object[]> events = new java.util.ArrayList<>();

    /** setUserProperty */
    public void n1(long time, Object value, String origin, String name) {
      events.add(new Object[] {time, value, origin, name});
    }

    /** logEvent */
    public void k1(long time, android.os.Bundle params, String origin, String name) {
      events.add(new Object[] {time, params, origin, name});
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
    public final Channel o = new Channel();
  }

  public static class Channel {
    public final java.util.List<String> messages = new java.util.ArrayList<>();

    public void d(String message, Object a, Object b) {
      messages.add(message);
    }

    public void e(String message, Object a, Object b, Object c) {
      messages.add(message);
    }

    public void b(String message) {
      messages.add(message);
    }

    public void c(Object value, String message) {
      messages.add(message);
    }
  }

  public static class Identity {
    public String appId = "";
    public int resets;

    /** Resets the analytics id for a new session. */
    public void h1() {
      resets++;
    }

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
