// Stand-in: Fresco's CacheErrorLogger under an invented package (cachelog); Fresco is a stand-in as
// a whole. No member of it is called.
package cachelog;

public class ErrorReporter {}
