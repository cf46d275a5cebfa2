// Stand-in for com.facebook.react.fabric.mounting.MountItemDispatcher: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load; d is an R8 accessor
package com.facebook.react.fabric.mounting;

import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem;
import java.util.ArrayList;
import java.util.List;

public class MountItemDispatcher {
  public final List<DispatchCommandMountItem> commands = new ArrayList<>();

  public static boolean d(MountItemDispatcher dispatcher, DispatchCommandMountItem item) {
    return dispatcher.commands.add(item);
  }
}
