// Stands in for React Native's ReactHostImpl (react-android): the first-commit code reaches into
// its obfuscated members (z, d, e, f, h, l, p, x), which the real class lacks, and it runs React
// Native's native runtime, which a JVM can't load.
package com.facebook.react.runtime;

public class ReactHostImpl {
}
