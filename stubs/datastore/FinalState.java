// Stand-in for androidx.datastore's cache states under an invented name; the real ones are internal to datastore-core.
package datastore;

public final class FinalState extends CacheState {
  public final Throwable finalException;

  public FinalState(Throwable finalException) {
    super(Integer.MAX_VALUE);
    this.finalException = finalException;
  }
}
