/*
 * Base Application that builds the app's singleton dependency graph and injects it. A component
 * manager holds a supplier that creates the singleton component around this application. onCreate
 * then injects the fields of the XMobileApplication subclass once, before the platform's onCreate
 * runs.
 */
package com.pelvonex.xmobile2.common.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XMobileApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier wraps this instance in ApplicationContextModule, so the built component can hand
   * out the application context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerXMobileApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_XMobileApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Guards injectIfNecessary: the flag is set before injecting, so a second call, from onCreate or
   * elsewhere, never injects again.
   */
  private boolean injected = false;

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((XMobileApplication_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so the subclass's fields are already filled when Application.onCreate
    // runs.
    injectIfNecessary();
    super.onCreate();
  }
}
