// Stand-in for androidx.datastore.migrations.a_2: an obfuscated androidx.datastore migration class (not on the class path)
package androidx.datastore.migrations

import android.content.Context

class a_2(val context: Context, val name: String, val keys: Set<String>, val extra: Any?)
