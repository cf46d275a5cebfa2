// Stand-in for retrofit's CompletableFutureCallAdapterFactory.CallCancelCompletableFuture under an obfuscated
// name beside the served retrofit jar, where it is package-private: cancelling the future cancels the call.
package retrofit2;

import java.util.concurrent.CompletableFuture;

public final class f_2<T> extends CompletableFuture<T> {
  private final Call<?> call;

  public f_2(Call<?> call) {
    this.call = call;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    if (mayInterruptIfRunning) {
      call.cancel();
    }
    return super.cancel(mayInterruptIfRunning);
  }
}
