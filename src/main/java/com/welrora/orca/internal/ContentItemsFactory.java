/*
 * Supplies a raw List from ContentModule.provideContentItems through the Factory interface; every
 * get() calls the module again, so any caching has to come from a wrapper such as DoubleCheck.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ContentItemsFactory implements Factory<List> {
  private final ContentModule source;

  public ContentItemsFactory(ContentModule source) {
    this.source = source;
  }

  public static ContentItemsFactory create(ContentModule source) {
    return new ContentItemsFactory(source);
  }

  public static List provideContentItems(ContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentItems());
  }

  @Override
  public List get() {
    return provideContentItems(source);
  }
}
