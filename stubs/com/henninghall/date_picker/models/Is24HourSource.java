// Stand-in: react-native-date-picker internal; npm sources only, so a stand-in
package com.henninghall.date_picker.models;

public enum Is24HourSource {
  locale,
  device
}
