/*
 * Base for BaseActivity that connects it to the activity's dependency component. Both constructors
 * register a listener that runs inject once a context is available. That callback fires during the
 * superclass onCreate, so the fields are set by the time a subclass's onCreate continues after its
 * super call. The component manager is created lazily and shared by generatedComponent and the
 * saved state handling. onCreate binds a SavedStateHandleHolder, and onDestroy clears it.
 */
package com.pelvonex.architecture.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelvonex.localizations.ui.LokaliseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivity extends LokaliseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager fully built by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a second context-available callback does not inject the fields again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_BaseActivity() {
    super();
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels with injected constructors can be created for
    // this activity. Other ViewModels fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation. The first check skips the lock once a manager exists, and the
    // second stops two threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook. componentManager keeps the returned manager for the rest of the activity's
   * life.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast relies on the activity component implementing BaseActivity_GeneratedInjector,
      // which the InstallIn on that interface sets up.
      BaseActivity_GeneratedInjector injector = ((BaseActivity_GeneratedInjector) generatedComponent());
      BaseActivity baseActivity = ((BaseActivity) UnsafeCasts.unsafeCast(this));
      injector.inject(baseActivity);
    }
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // super.onCreate runs first, so the context listener has already injected the fields before
    // the saved state holder is set up.
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is set only when the application is a component manager, so it can be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandle() {
    // Skipped when the application does not hold components, which leaves savedStateHandleHolder
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras, so SavedStateHandle
      // instances for ViewModels can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Variant that takes a layout id. It registers the same injection listener as the no-argument
   * constructor.
   */
  Hilt_BaseActivity(final int contentLayoutId) {
    super(contentLayoutId);
    this.registerContextListener();
  }
}
