// Stand-in for androidx.emoji2.text.k_2: an obfuscated androidx.emoji2 class (not on the class path; R8 members)
package androidx.emoji2.text

import java.util.concurrent.ThreadPoolExecutor

class k_2(val callback: Any, val executor: ThreadPoolExecutor) : com.google.android.gms.internal.measurement.H1_2()
