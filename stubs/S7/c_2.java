// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (obfuscated members) (runs a task, then counts a latch down)
package S7;

public class c_2 implements Runnable {
  public final Runnable task;
  public final int kind;
  public final java.util.concurrent.CountDownLatch latch;

  public c_2(Runnable task, int kind, java.util.concurrent.CountDownLatch latch) {
    this.task = task;
    this.kind = kind;
    this.latch = latch;
  }

  @Override
  public void run() {
    try {
      task.run();
    } finally {
      latch.countDown();
    }
  }
}
