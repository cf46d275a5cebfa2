/*
 * Declares the JavaScript-facing contract of a React Native module named by NAME, as an abstract
 * base that is both a classic bridge module and a TurboModule, so a concrete subclass must
 * implement every call. Each method carries @ReactMethod so JavaScript can invoke it, and most
 * report results through a Promise argument instead of a return value. Setters take a ReadableMap
 * of options, while addListener and removeListeners match the pair React Native's event emitter
 * calls on native modules.
 */
package com.garlador.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeGarladorBridgeLibrarySpec extends ReactContextBaseJavaModule implements TurboModule {

  /**
   * JavaScript finds the module by this string, which getName returns, so changing it changes the
   * name scripts must use.
   */
  public static final String NAME = "GarladorBridgeLibrary";

  public NativeGarladorBridgeLibrarySpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }


  @ReactMethod
  public abstract void initSDK();

  @ReactMethod
  public abstract void onPageEnter(String currentScreen, String pageKey, Promise promise);

  @ReactMethod
  public abstract void onPageLeave(String currentScreen, String pageKey, Promise promise);

  /**
   * value is a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void onEmitEvent(String currentScreen, double value, String pageKey, Promise promise);

  @ReactMethod
  public abstract void registerGarladorLogListener();

  @ReactMethod
  public abstract void removeGarladorLogListener();

  @ReactMethod
  public abstract void onLogin(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void onLogout();

  @ReactMethod
  public abstract void onShowQuateNex(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void onHideCurrentQuateNex();

  @ReactMethod
  public abstract void saveShouldDismissForNav(boolean shouldDismiss);

  @ReactMethod
  public abstract void saveShouldOpenPromotion(boolean shouldOpen);

  @ReactMethod
  public abstract void onDismissGarladorPromotion();

  @ReactMethod
  public abstract void addListener(String eventName);

  /**
   * count is a double for the same reason as the numeric event value above.
   */
  @ReactMethod
  public abstract void removeListeners(double count);

  @ReactMethod
  public abstract void getUseSafariViewController(Promise promise);

  @ReactMethod
  public abstract void setUseSafariViewController(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void getIsActiveNetworkLogs(Promise promise);

  @ReactMethod
  public abstract void setIsActiveNetworkLogs(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void getIsActiveSocketLogs(Promise promise);

  @ReactMethod
  public abstract void setIsActiveSocketLogs(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void getIsActiveGlobalLogs(Promise promise);

  @ReactMethod
  public abstract void setIsActiveGlobalLogs(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void currentLoginInfo(Promise promise);

}
