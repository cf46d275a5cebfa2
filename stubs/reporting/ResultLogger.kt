// Stand-in: OpenTelemetry export-result logger under an invented name; OpenTelemetry is a stand-in as a whole
package reporting

class ResultLogger
