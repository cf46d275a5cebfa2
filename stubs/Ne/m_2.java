// Stand-in: OpenTelemetry internal under an obfuscated name; OpenTelemetry is a stand-in as a whole (LongCounterBuilder)
package Ne;

public interface m_2 {
  m_2 a(String description);

  m_2 j(String unit);

  l_2 build();
}
