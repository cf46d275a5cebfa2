// Stand-in: OpenTelemetry internal under an obfuscated name; OpenTelemetry is a stand-in as a whole (an instrument variant)
package C6;

public class F_2 extends factories.InstrumentFactory {
  public F_2(int variant) {
    super(variant);
  }
}
