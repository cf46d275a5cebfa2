// Stand-in for app.result.SuccessResult: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.result

class SuccessResult(val value: Any?)
