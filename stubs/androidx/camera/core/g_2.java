// Stand-in for androidx.camera.core.g_2, CameraX's UseCase under its obfuscated name: CameraX is a
// stand-in as a whole, since the code overrides and calls obfuscated members (p, h, D, E, J, z).
package androidx.camera.core;

import camera.pipeline.ConfigOptions;
import camera.pipeline.StreamSpec;
import camera.pipeline.UseCaseConfig;
import camera.pipeline.UseCaseConfigBuilder;
import camera.pipeline.UseCaseConfigFactory;
import java.util.Collections;
import java.util.List;

public abstract class g_2 {
    public int value;
    public final Object currentConfig;
    public List<?> sessionConfigs = Collections.emptyList();

    public g_2() {
        this(null);
    }

    public g_2(Object config) {
        this.currentConfig = config;
    }

    public void z(int value) {
        this.value = value;
    }

    /** getUseCaseConfigBuilder */
    public abstract UseCaseConfigBuilder p(ConfigOptions config);

    /** getDefaultConfig */
    public abstract UseCaseConfig h(boolean applyDefaultConfig, UseCaseConfigFactory factory);

    /** onSuggestedStreamSpecUpdated */
    public abstract StreamSpec D(StreamSpec primary, StreamSpec secondary);

    /** onUnbind */
    public abstract void E();

    /** updateSessionConfig: keeps the use case's session configs. */
    public final void J(List<?> configs) {
        this.sessionConfigs = configs;
    }
}
