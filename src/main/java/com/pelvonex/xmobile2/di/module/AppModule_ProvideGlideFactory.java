/*
 * Dagger factory for Glide. get first asks contextProvider for a Context, then calls
 * AppModule.provideGlide with it through the static method, which throws if the module returns
 * null. The Context is fetched anew on every call.
 */
package com.pelvonex.xmobile2.di.module;

import android.content.Context;
import com.bumptech.glide.Glide;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGlideFactory implements Factory<Glide> {
  private AppModule module;

  private Provider<Context> contextProvider;

  @Override
  public Glide get() {
    return provideGlide(module, contextProvider.get());
  }

  public static Glide provideGlide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlide(context));
  }
}
