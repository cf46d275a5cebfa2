// Stand-in for com.swmansion.rnscreens.gamma.tabs.host.a_2: an obfuscated class; react-native-screens is an npm source package (no jar served)
package com.swmansion.rnscreens.gamma.tabs.host

import emitters.TabEventEmitter
import tabnav.NavStateObserver

class a_2(val eventEmitter: TabEventEmitter) : NavStateObserver
