/*
 * Dagger factory that asks DocumentProductRequest for its documentDestination on every get(), with
 * nothing cached.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Where the document product's screens start.
 */
public final class DocumentDestinationFactory implements Factory<NavigationDestination> {
  private final DocumentProductRequest module;

  public DocumentDestinationFactory(DocumentProductRequest module) {
    this.module = module;
  }

  @Override
  public NavigationDestination get() {
    return provideDocumentDestination(module);
  }

  public static DocumentDestinationFactory create(DocumentProductRequest module) {
    return new DocumentDestinationFactory(module);
  }

  public static NavigationDestination provideDocumentDestination(DocumentProductRequest module) {
    // A null destination throws a NullPointerException here instead of reaching navigation.
    return Preconditions.checkNotNullFromProvides(module.documentDestination());
  }
}
