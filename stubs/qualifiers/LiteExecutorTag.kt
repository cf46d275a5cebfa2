// Stand-in for Firebase's executor qualifier annotation (renamed by the decompiler); Firebase is a stand-in as a
// whole.
package qualifiers

annotation class LiteExecutorTag
