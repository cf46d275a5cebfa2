/*
 * Wraps one QuateNexIdentity in a final field that is set once, at construction.
 */
package app.quatenex;

public final class ConfigHolder {
    public final QuateNexIdentity config;

    public ConfigHolder(QuateNexIdentity config) {
        this.config = config;
    }
}
