// Stand-in for com.facebook.react.runtime.ReactInstance: React Native needs its native runtime, which cannot load on a JVM
package com.facebook.react.runtime;

public class ReactInstance {
    public int memoryLevel;

    public void e(int level) {
        memoryLevel = level;
    }
}
