// Stand-in for androidx.datastore's cache states under an invented name; the real ones are internal to datastore-core.
package datastore;

public final class DataState extends CacheState {
  public final Object value;

  public DataState(Object value, int version) {
    super(version);
    this.value = value;
  }
}
