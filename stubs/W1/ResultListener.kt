// Stand-in for an obfuscated interface of a bundled library (renamed by the decompiler); no served jar holds it
// under this name. A marker: nothing calls a member of it.
package W1

interface ResultListener
