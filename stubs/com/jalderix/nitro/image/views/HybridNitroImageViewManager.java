// Stands in for the Nitro image view manager, generated Nitro code that drives its views through
// the Nitro core's native runtime (the maker's own, never fetched), which a JVM can't load.
package com.jalderix.nitro.image.views;

import com.facebook.react.uimanager.ViewManager;

public class HybridNitroImageViewManager extends ViewManager<Object, Object> {}
