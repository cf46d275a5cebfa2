// Stand-in for util.BatchRequest: a batch request of a bundled library, renamed by the decompiler and missing from this slice
package util;

public class BatchRequest {
}
