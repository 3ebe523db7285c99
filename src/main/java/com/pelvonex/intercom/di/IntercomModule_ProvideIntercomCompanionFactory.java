package com.pelvonex.intercom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for IntercomModule.provideIntercomCompanion, in the form Dagger generates for a module it processes (this
 * build compiles the Kotlin module without Dagger's processor, so the app's component calls this class).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IntercomModule_ProvideIntercomCompanionFactory implements Factory<io.intercom.android.sdk.Intercom.Companion> {
  private final IntercomModule module;

  public IntercomModule_ProvideIntercomCompanionFactory(IntercomModule module) {
    this.module = module;
  }

  @Override
  public io.intercom.android.sdk.Intercom.Companion get() {
    return provideIntercomCompanion(module);
  }

  public static IntercomModule_ProvideIntercomCompanionFactory create(IntercomModule module) {
    return new IntercomModule_ProvideIntercomCompanionFactory(module);
  }

  public static io.intercom.android.sdk.Intercom.Companion provideIntercomCompanion(IntercomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomCompanion());
  }
}
