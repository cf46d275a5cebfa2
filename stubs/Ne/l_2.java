// Stand-in: OpenTelemetry internal under an obfuscated name; OpenTelemetry is a stand-in as a whole (LongCounter)
package Ne;

public interface l_2 {}
