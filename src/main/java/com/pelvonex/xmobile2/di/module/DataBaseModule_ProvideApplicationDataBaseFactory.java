/*
 * Dagger factory for ApplicationDataBase. get takes a Context from contextProvider and passes it
 * to DataBaseModule.provideApplicationDataBase, rejecting a null result.
 */
package com.pelvonex.xmobile2.di.module;

import android.content.Context;
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Singleton scope is applied by the component that uses this factory; get itself calls the module
 * method every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataBaseModule_ProvideApplicationDataBaseFactory implements Factory<ApplicationDataBase> {
  private DataBaseModule module;

  private Provider<Context> contextProvider;

  @Override
  public ApplicationDataBase get() {
    return provideApplicationDataBase(module, contextProvider.get());
  }

  public static ApplicationDataBase provideApplicationDataBase(DataBaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationDataBase(context));
  }
}
