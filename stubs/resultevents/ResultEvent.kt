// Stand-in for resultevents.ResultEvent: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package resultevents

class ResultEvent(val value: Any?)
