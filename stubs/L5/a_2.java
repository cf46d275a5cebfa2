// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (obfuscated members) (the provider shutdown task)
package L5;

public class a_2 implements Runnable {
  public final int kind;
  public final Object provider;

  public a_2(int kind, Object provider) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public void run() {}
}
