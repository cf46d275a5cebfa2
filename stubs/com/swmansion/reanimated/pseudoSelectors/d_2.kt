// Stand-in for com.swmansion.reanimated.pseudoSelectors.d_2: an obfuscated react-native-reanimated class (npm source package, no jar served)
package com.swmansion.reanimated.pseudoSelectors

class d_2
