// Stand-in for androidx.datastore's cache states under an invented name; the real ones are internal to datastore-core.
package datastore;

public final class InitialState extends CacheState {
  public static final InitialState INSTANCE = new InitialState();

  private InitialState() {
    super(-1);
  }
}
