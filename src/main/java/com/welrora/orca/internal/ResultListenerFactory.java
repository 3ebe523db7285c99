/*
 * Holds one DocumentProductRequest. get() calls the static provideResultListener, which returns
 * what the request's createScreen() gives and throws NullPointerException on null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The document product's result listener, bound to the product's completion block.
 */
public final class ResultListenerFactory implements Factory<ResultListener2> {
  private final DocumentProductRequest module;

  public ResultListenerFactory(DocumentProductRequest module) {
    this.module = module;
  }

  @Override
  public ResultListener2 get() {
    return provideResultListener(module);
  }

  public static ResultListenerFactory create(DocumentProductRequest module) {
    return new ResultListenerFactory(module);
  }

  /**
   * Each get() calls createScreen() again; nothing is cached here.
   */
  public static ResultListener2 provideResultListener(DocumentProductRequest module) {
    return Preconditions.checkNotNullFromProvides(module.createScreen());
  }
}
