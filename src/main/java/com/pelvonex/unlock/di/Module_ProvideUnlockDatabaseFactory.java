/*
 * Supplies the UnlockDatabase by handing a Context to Module's provideUnlockDatabase. Nothing here
 * caches the result, and every get() calls the module again. Any single-instance guarantee must
 * come from the module or from a scoped provider wrapped around this factory.
 */
package com.pelvonex.unlock.di;

import android.content.Context;

import com.pelvonex.unlock.data.db.UnlockDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class Module_ProvideUnlockDatabaseFactory implements Factory<UnlockDatabase> {
  private Module module;

  private Provider<Context> contextProvider;

  public Module_ProvideUnlockDatabaseFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Static alternative to the constructor that takes the same module and context provider.
   */
  public static Module_ProvideUnlockDatabaseFactory create(Module module,
      Provider<Context> contextProvider) {
    return new Module_ProvideUnlockDatabaseFactory(module, contextProvider);
  }

  @Override
  public UnlockDatabase get() {
    return provideUnlockDatabase(module, contextProvider.get());
  }

  /**
   * Static, so the database can be built from a module instance and a context without this
   * factory; a null result throws NullPointerException.
   */
  public static UnlockDatabase provideUnlockDatabase(Module instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnlockDatabase(context));
  }
}
