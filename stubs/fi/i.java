// Stand-in: OkHttp/retrofit internal under an obfuscated name beside the served jars; no twin of this name there (a call with a timeout)
package fi;

public class i {
  public final Timeout f = new Timeout();

  public static class Timeout {
    public long value;
    public java.util.concurrent.TimeUnit unit;

    public void g(long value, java.util.concurrent.TimeUnit unit) {
      this.value = value;
      this.unit = unit;
    }
  }
}
