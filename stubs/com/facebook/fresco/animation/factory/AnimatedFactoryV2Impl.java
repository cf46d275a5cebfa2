// Stand-in: Fresco AnimatedFactoryV2Impl; Fresco is a stand-in as a whole (obfuscated members g, d)
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
  /** The animated drawable util, made on first use. */
  public Object g;
  /** downscaleFrameToDrawableDimensions */
  public boolean d;
}
