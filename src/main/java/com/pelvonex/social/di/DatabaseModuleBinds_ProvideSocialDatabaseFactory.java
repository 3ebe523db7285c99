/*
 * Dagger factory for the social database. get() takes a context from its provider and asks the
 * module to build the database.
 */
package com.pelvonex.social.di;

import android.content.Context;

import com.pelvonex.social.room.SocialDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata marks the binding as singleton-scoped and the context as the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModuleBinds_ProvideSocialDatabaseFactory implements Factory<SocialDatabase> {
  private final DatabaseModuleBinds module;

  private final Provider<Context> contextProvider;

  public DatabaseModuleBinds_ProvideSocialDatabaseFactory(DatabaseModuleBinds module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialDatabase get() {
    // The context provider is read on every get(), and the static method below makes the actual
    // call.
    return provideSocialDatabase(module, contextProvider.get());
  }

  public static DatabaseModuleBinds_ProvideSocialDatabaseFactory create(DatabaseModuleBinds module,
      Provider<Context> contextProvider) {
    return new DatabaseModuleBinds_ProvideSocialDatabaseFactory(module, contextProvider);
  }

  public static SocialDatabase provideSocialDatabase(DatabaseModuleBinds instance, Context context) {
    // Throws NullPointerException if the module returns null, since a provided value may not be
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialDatabase(context));
  }
}
