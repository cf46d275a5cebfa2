// Stands in for react-native-date-picker's native module DatePickerModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.henninghall.date_picker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class DatePickerModule extends ReactContextBaseJavaModule {
  public DatePickerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNDatePicker";
  }
}
