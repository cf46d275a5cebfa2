// Stand-in for a react-native-svg marker interface (renamed or obfuscated by the decompiler); npm-only library.
package com.horcrux.svg

interface d_2
