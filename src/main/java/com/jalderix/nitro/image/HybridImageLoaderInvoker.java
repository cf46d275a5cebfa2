/*
 * Packages a factory, a source string and an integer selector as a Kotlin no-argument function.
 * Each invoke passes the factory and source to one of three static loaders on the factory class
 * and returns that loader's result. The fields are final and set once, so every call on one
 * instance takes the same branch.
 */
package com.jalderix.nitro.image;

import kotlin.jvm.functions.Function0;

public final class HybridImageLoaderInvoker implements Function0 {
  public HybridImageLoaderInvoker(HybridImageLoaderFactory factory, String source, int selector) {
    this.selector = selector;
    this.factory = factory;
    this.source = source;
  }

  // The selector decides which loader body of the factory runs.
  @Override
  public Object invoke() {
    switch (this.selector) {
      case 0: return HybridImageLoaderFactory.primaryLoad(this.factory, this.source);
      case 1: return HybridImageLoaderFactory.secondaryLoad(this.factory, this.source);
      // Every selector other than 0 or 1 lands here, negatives included; for example, selector 7
      // runs defaultLoad.
      default: return HybridImageLoaderFactory.defaultLoad(this.factory, this.source);
    }
  }

  public final int selector;
  public final HybridImageLoaderFactory factory;
  public final String source;
}
