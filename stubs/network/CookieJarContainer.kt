// Stand-in for a React Native networking class (under a renamed name): React Native is a stand-in as a
// whole (its bridge needs its native runtime).
package network

import okhttp3.CookieJar

interface CookieJarContainer : CookieJar
