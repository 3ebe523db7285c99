/*
 * Gives XFirebaseMessagingService its injected fields. onCreate calls inject, which gets the Hilt
 * service component through a lazily built component manager. It then hands the service to the
 * generated injector, once.
 */
package com.pelvonex.xmobile2.data.notifications.token;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects XFirebaseMessagingService from the service component before the service is created.
 */
public abstract class Hilt_XFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager never lets another thread see a
   * half-built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject do nothing after its first run, so the fields are set once.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The injected fields are already set when the superclass's onCreate runs.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((XFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectXFirebaseMessagingService(UnsafeCasts.<XFirebaseMessagingService>unsafeCast(this));
    }
  }
}
