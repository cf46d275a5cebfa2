// Stand-in: a result sink of a bundled library under an invented name; no served jar holds it
package loading

interface ResultSink
