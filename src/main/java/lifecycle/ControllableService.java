/*
 * A service that can be started and stopped.
 */
package lifecycle;

public interface ControllableService {
    public void start();

    public void stop();
}
