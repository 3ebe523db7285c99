/*
 * Dagger factory for a Context built by AppModule.provideLanguageContext. get pulls a Context from
 * contextProvider, passes it to the module through the static method and throws if the result is
 * null.
 */
package com.pelvonex.xmobile2.di.module;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Two qualifiers are listed because the returned Context and its Context input are told apart by
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata({"com.pelvonex.utils.android.ContextProviderForLanguage", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppModule_ProvideLanguageContextFactory implements Factory<Context> {
  private AppModule module;

  private Provider<Context> contextProvider;

  @Override
  public Context get() {
    return provideLanguageContext(module, contextProvider.get());
  }

  public static Context provideLanguageContext(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageContext(context));
  }
}
