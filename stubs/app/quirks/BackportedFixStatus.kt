// Stand-in for app.quirks.BackportedFixStatus: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (androidx.core backported-fix status)
package app.quirks

class BackportedFixStatus
