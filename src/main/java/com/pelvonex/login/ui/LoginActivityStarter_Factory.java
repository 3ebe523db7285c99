/*
 * Builds LoginActivityStarter from a Context. The qualifier metadata marks that Context as the
 * application context, and get() reads it from contextProvider and then calls newInstance().
 */
package com.pelvonex.login.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginActivityStarter_Factory implements Factory<LoginActivityStarter> {
  private Provider<Context> contextProvider;

  @Override
  public LoginActivityStarter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Builds a new starter on every call.
   */
  public static LoginActivityStarter newInstance(Context context) {
    return new LoginActivityStarter(context);
  }
}
