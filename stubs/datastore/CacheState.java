// Stand-in for androidx.datastore's cache states under an invented name; the real ones are internal to datastore-core.
package datastore;

public abstract class CacheState {
  public final int version;

  protected CacheState(int version) {
    this.version = version;
  }
}
