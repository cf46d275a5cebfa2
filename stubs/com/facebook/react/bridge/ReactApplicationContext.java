// Stands in for React Native's ReactApplicationContext (react-android), which needs React Native's
// native runtime; see ReactContext.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context context) {
    super(context.getApplicationContext());
  }
}
