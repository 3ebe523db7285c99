/*
 * Adds Hilt support to CreateAccountFailureBottomSheet. It owns its FragmentComponentManager,
 * created lazily under a lock, and exposes the component through generatedComponent. On attach it
 * caches a component-bound context wrapper and injects once through
 * CreateAccountFailureBottomSheet_GeneratedInjector. It also routes default view model creation
 * through Hilt's factories.
 */
package com.pelvonex.eWallet.ui.bottomSheet.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateAccountFailureBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread seeing a non-null value also sees the fully built manager, which the
   * double-checked locking in componentManager relies on.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
  * Creates the component manager used by this class.
  */
  protected FragmentComponentManager createComponentManager() {
 // Overriding this changes which manager componentManager caches; it runs at most once per
 // instance.
 return new FragmentComponentManager(this);
  }

  /**
  * Gets the component manager used by this class.
  */
  public final FragmentComponentManager componentManager() {
    // Checked again inside the lock, so two threads racing here still create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // This class implements generatedComponent itself, so no holder cast is needed; the
      // component must still implement the injector interface, or the cast throws
      // ClassCastException.
      CreateAccountFailureBottomSheet_GeneratedInjector injector = ((CreateAccountFailureBottomSheet_GeneratedInjector) generatedComponent());
      CreateAccountFailureBottomSheet createAccountFailureBottomSheet = UnsafeCasts.<CreateAccountFailureBottomSheet>unsafeCast(this);
      injector.inject(createAccountFailureBottomSheet);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if a cached wrapper resolves to a different activity than the
    // one attaching now.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's, which creates Hilt view models and otherwise
    // delegates to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
