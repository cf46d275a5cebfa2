// Stands in for react-native-date-picker's view manager DatePickerManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.henninghall.date_picker;

import com.facebook.react.uimanager.ViewManager;

public class DatePickerManager extends ViewManager<Object, Object> {}
