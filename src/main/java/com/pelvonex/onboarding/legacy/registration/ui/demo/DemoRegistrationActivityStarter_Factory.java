/*
 * Dagger factory that builds DemoRegistrationActivityStarter from an Android Context. get()
 * resolves the context each time, so the starter holds whichever Context that binding supplies.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoRegistrationActivityStarter_Factory implements Factory<DemoRegistrationActivityStarter> {
  private Provider<Context> contextProvider;

  @Override
  public DemoRegistrationActivityStarter get() {
    return newInstance(contextProvider.get());
  }

  public static DemoRegistrationActivityStarter newInstance(Context context) {
    return new DemoRegistrationActivityStarter(context);
  }
}
