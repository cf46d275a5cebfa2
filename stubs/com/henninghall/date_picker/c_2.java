// Stand-in: react-native-date-picker internal; npm sources only, so a stand-in (the picker state)
package com.henninghall.date_picker;

public class c_2 {
  public static class Is24Hour {
    public com.henninghall.date_picker.models.Is24HourSource a = com.henninghall.date_picker.models.Is24HourSource.device;
  }

  public interface AmPm {
    boolean usesAmPm();
  }

  public java.util.Locale locale = java.util.Locale.US;
  public com.henninghall.date_picker.models.Mode mode = com.henninghall.date_picker.models.Mode.datetime;
  public final Is24Hour j = new Is24Hour();
  public AmPm n;

  /** getLocale */
  public java.util.Locale b() {
    return locale;
  }

  /** getMode */
  public com.henninghall.date_picker.models.Mode c() {
    return mode;
  }
}
