// Stand-in for WorkManager's DependencyDao_Impl insertion adapter (app.core.DatabaseStatement, a name the
// decompiler gave); WorkManager and Room are stand-ins as a whole.
package app.core

class DatabaseStatement(val database: Any?, val kind: Int)
