// Stand-in: emoji2 thread factory under an obfuscated name; no twin of this name
package androidx.emoji2.text;

public class a_2 implements java.util.concurrent.ThreadFactory {
  private final String name;

  public a_2(String name) {
    this.name = name;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread thread = new Thread(r, name);
    thread.setPriority(Thread.MIN_PRIORITY);
    return thread;
  }
}
