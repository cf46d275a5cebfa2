// Stands in for React Native's @ReactMethod (react-android), which marks the methods JS may call;
// React Native is a stand-in as a whole because its bridge needs its native runtime.
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {}
