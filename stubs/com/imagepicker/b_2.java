// Stand-in for com.imagepicker.b_2: an obfuscated react-native-image-picker class (npm source package, no jar served)
package com.imagepicker;

import kotlin.jvm.functions.Function1;

public class b_2 {
  public Function1<Object, Object> c;
  public Object d;
  public Object b;
}
