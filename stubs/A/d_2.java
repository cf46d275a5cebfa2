// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (an R8 merged runnable; kind 14 loads EmojiCompat metadata)
package A;

public class d_2 implements Runnable {
  public final Object owner;
  public final Object callback;
  public final Object executor;
  public final int kind;

  public d_2(Object owner, Object callback, Object executor, int kind) {
    this.owner = owner;
    this.callback = callback;
    this.executor = executor;
    this.kind = kind;
  }

  @Override
  public void run() {}
}
