/*
 * Dagger factory for GrandDatabase. get passes a Context from contextProvider to
 * DataBaseModule.provideGrandDatabase and throws on a null result.
 */
package com.pelvonex.xmobile2.di.module;

import android.content.Context;
import com.pelvonex.store.database.room.GrandDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Marked Singleton, yet this class does no caching; each get runs the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataBaseModule_ProvideGrandDatabaseFactory implements Factory<GrandDatabase> {
  private DataBaseModule module;

  private Provider<Context> contextProvider;

  @Override
  public GrandDatabase get() {
    return provideGrandDatabase(module, contextProvider.get());
  }

  public static GrandDatabase provideGrandDatabase(DataBaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGrandDatabase(context));
  }
}
