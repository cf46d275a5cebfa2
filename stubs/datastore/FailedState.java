// Stand-in for androidx.datastore's cache states under an invented name; the real ones are internal to datastore-core.
package datastore;

public final class FailedState extends CacheState {
  public final Throwable error;

  public FailedState(Throwable error, int version) {
    super(version);
    this.error = error;
  }
}
