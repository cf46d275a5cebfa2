/*
 * Immutable holder that pairs a ReactInstance with its ReactContext and an enabled flag, all fixed
 * once by the constructor.
 */
package react.host.tasks;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactInstance;

public final class InstanceHolder {
    public final ReactContext config;
    public final boolean enabled;
    public final ReactInstance instance;

    public InstanceHolder(ReactInstance reactInstance, ReactContext config, boolean enabled) {
        this.instance = reactInstance;
        this.config = config;
        this.enabled = enabled;
    }
}
