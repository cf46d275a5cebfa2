// Stand-in for com.facebook.react.runtime.ReactHostImpl: React Native needs its native runtime, which cannot load on a JVM
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl {
    public static final AtomicInteger z = new AtomicInteger();
}
