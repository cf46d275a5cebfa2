// Stands in for React Native's Fabric ComponentFactory (react-android), a native component registry
// a JVM can't load.
package com.facebook.react.fabric;

public class ComponentFactory {}
