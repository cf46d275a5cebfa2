// Stand-in: Guava-style FutureCallback under an obfuscated name; no served jar holds it under this name
package W;

public interface c_2<T> {
  /** onSuccess */
  void d(T result);

  /** onFailure */
  void d0(Throwable throwable);
}
