// Stand-in for app.outcome.Outcome: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.outcome

class Outcome(val value: Any?)
