// Stand-in: retrofit's executor callback call (package-private in the served jar) under an obfuscated name beside it; delegates to the wrapped call
package retrofit2;

public final class j_2<T> implements Call<T> {
  private final java.util.concurrent.Executor executor;
  private final Call<T> delegate;

  public j_2(java.util.concurrent.Executor executor, Call<T> delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override
  public void enqueue(Callback<T> callback) {
    delegate.enqueue(
        new Callback<T>() {
          @Override
          public void onResponse(Call<T> call, Response<T> response) {
            // Delivers the response even after cancel; Retrofit's executor callback call instead
            // reports a cancelled call to onFailure with an IOException.
            executor.execute(() -> callback.onResponse(j_2.this, response));
          }

          @Override
          public void onFailure(Call<T> call, Throwable t) {
            executor.execute(() -> callback.onFailure(j_2.this, t));
          }
        });
  }

  @Override
  public Response<T> execute() throws java.io.IOException {
    return delegate.execute();
  }

  @Override
  public boolean isExecuted() {
    return delegate.isExecuted();
  }

  @Override
  public void cancel() {
    delegate.cancel();
  }

  @Override
  public boolean isCanceled() {
    return delegate.isCanceled();
  }

  @Override
  public Call<T> clone() {
    return new j_2<>(executor, delegate.clone());
  }

  @Override
  public okhttp3.Request request() {
    return delegate.request();
  }

  @Override
  public okio.Timeout timeout() {
    return delegate.timeout();
  }
}
