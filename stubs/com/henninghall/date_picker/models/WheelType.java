// Stand-in: react-native-date-picker internal; npm sources only, so a stand-in
package com.henninghall.date_picker.models;

public enum WheelType {
  DAY,
  DATE,
  MONTH,
  YEAR,
  HOUR,
  MINUTE,
  AM_PM
}
