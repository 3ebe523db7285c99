/*
 * Returns the raw List from DocumentProductRequest.getDocumentPages on every get(), with no
 * providers involved; element types are unchecked.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ListFactory3 implements Factory<List> {
  private final DocumentProductRequest module;

  public ListFactory3(DocumentProductRequest module) {
    this.module = module;
  }

  @Override
  public List get() {
    return provideList(module);
  }

  public static ListFactory3 create(DocumentProductRequest module) {
    return new ListFactory3(module);
  }

  public static List provideList(DocumentProductRequest instance) {
    // A null page list throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.getDocumentPages());
  }
}
