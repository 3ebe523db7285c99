/*
 * get() asks its provider for an OrcaDestroyer on each call and passes it to the module through
 * the static provide. provide can also be called directly with a destroyer already in hand.
 * Nothing is stored, and a null handler from the module throws a NullPointerException in
 * checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ErrorReporter2 comes from AppModule3.createHandler.
 */
public final class SessionFactory3 implements Factory<ErrorReporter2> {
  private final AppModule3 source;

  private final Provider<OrcaDestroyer> destroyerProvider;

  public SessionFactory3(AppModule3 source, Provider<OrcaDestroyer> destroyerProvider) {
    this.source = source;
    this.destroyerProvider = destroyerProvider;
  }

  public static SessionFactory3 create(AppModule3 source, Provider<OrcaDestroyer> destroyerProvider) {
    return new SessionFactory3(source, destroyerProvider);
  }

  public static ErrorReporter2 provide(AppModule3 source, OrcaDestroyer destroyer) {
    return (ErrorReporter2) Preconditions.checkNotNullFromProvides(source.createHandler(destroyer));
  }

  @Override
  public ErrorReporter2 get() {
    return provide(source, destroyerProvider.get());
  }
}
