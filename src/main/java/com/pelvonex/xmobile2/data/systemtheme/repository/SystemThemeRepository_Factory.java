/*
 * Supplies SystemThemeRepository objects from an Android Context: get fetches the Context from the
 * stored provider, and newInstance passes it to the constructor.
 */
package com.pelvonex.xmobile2.data.systemtheme.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get yields a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemThemeRepository_Factory implements Factory<SystemThemeRepository> {
  private Provider<Context> contextProvider;

  @Override
  public SystemThemeRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SystemThemeRepository newInstance(Context context) {
    return new SystemThemeRepository(context);
  }
}
