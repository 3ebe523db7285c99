/*
 * Supplies SingleRootActivityStarter to Dagger: get() reads the application Context from the
 * stored provider and passes it to newInstance, which constructs a new starter on each call
 * because no scope is declared.
 */
package com.pelvonex.xmobile2.ui.root;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingleRootActivityStarter_Factory implements Factory<SingleRootActivityStarter> {
  private Provider<Context> contextProvider;

  public SingleRootActivityStarter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Lets a caller build a starter directly, without the provider.
   */
  public static SingleRootActivityStarter newInstance(Context context) {
    return new SingleRootActivityStarter(context);
  }

  @Override
  public SingleRootActivityStarter get() {
    return newInstance(contextProvider.get());
  }
}
