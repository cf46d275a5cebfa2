// Stands in for React Native's ReactModuleInfoProvider (react-android); React Native is a stand-in
// as a whole because its bridge needs its native runtime.
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
  Map<String, ReactModuleInfo> getReactModuleInfos();
}
