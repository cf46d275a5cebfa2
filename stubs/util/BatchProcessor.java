// Stand-in for util.BatchProcessor: a batch step of a bundled library, renamed by the decompiler and missing from this slice; only the members the merged task calls
package util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public interface BatchProcessor {
  Object process(BatchRequest request, ArrayList items, LinkedHashMap map, List list, ArrayList results);
}
