// Stand-in for deferred.CompletableValue: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a CompletableDeferred wrapper)
package deferred

interface CompletableValue
