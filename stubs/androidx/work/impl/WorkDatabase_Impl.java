// Stand-in: WorkManager's generated database; WorkManager is a stand-in as a whole (the code calls obfuscated members b, c, p, k, n)
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {}
