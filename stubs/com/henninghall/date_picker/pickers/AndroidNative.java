// Stand-in: react-native-date-picker's native picker; npm sources only, so a stand-in
package com.henninghall.date_picker.pickers;

public class AndroidNative {}
