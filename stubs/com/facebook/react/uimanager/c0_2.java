// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (a prop setter)
package com.facebook.react.uimanager;

public class c0_2 {
  public static final ThreadLocal<Object[]> e = ThreadLocal.withInitial(() -> new Object[2]);
  public static final ThreadLocal<Object[]> f = ThreadLocal.withInitial(() -> new Object[3]);

  /** The prop name. */
  public final String a;
  /** The setter method. */
  public final java.lang.reflect.Method c;
  /** The extra argument, or null. */
  public final Object d;

  public c0_2(String name, java.lang.reflect.Method setter, Object extra) {
    this.a = name;
    this.c = setter;
    this.d = extra;
  }

  /** Converts the JS value for the setter. */
  public Object a(android.content.Context context, Object value) {
    return value;
  }
}
