// Stand-in for com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.fabric.mounting.mountitems;

public class DispatchCommandMountItem {}
