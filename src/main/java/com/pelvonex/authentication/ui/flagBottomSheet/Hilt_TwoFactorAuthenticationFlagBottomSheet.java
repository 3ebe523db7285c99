/*
 * Base class for TwoFactorAuthenticationFlagBottomSheet that owns its Hilt fragment component
 * manager, gives it a wrapped context and injects it on attach. The component manager is created
 * lazily under a lock. generatedComponent reads from that manager, and inject casts the component
 * to the bottom sheet's entry point. Both onAttach overloads build the context wrapper before
 * injecting. getDefaultViewModelProviderFactory hands view-model creation to Hilt's fragment
 * factory, passing the superclass factory along as the delegate.
 */
package com.pelvonex.authentication.ui.flagBottomSheet;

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

public abstract class Hilt_TwoFactorAuthenticationFlagBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards, including by later getContext calls.
   */
  private ContextWrapper contextWrapper;

  private boolean hasContextFix;

  /**
   * Volatile, so the unlocked check in componentManager sees a manager published by another
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TwoFactorAuthenticationFlagBottomSheet() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking means only the first caller creates the manager, and every later caller
   * returns that same instance.
   */
  public final FragmentComponentManager componentManager() {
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
   * Overridable hook that componentManager calls at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when hasContextFix is false, this reports no context instead
    // of returning a stale wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-registered view models, such as FlagBottomSheetViewModel, be created from the
    // fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a later onAttach never injects a second time,
      // even if this call throws.
      injected = true;
      TwoFactorAuthenticationFlagBottomSheet_GeneratedInjector injector = ((TwoFactorAuthenticationFlagBottomSheet_GeneratedInjector) generatedComponent());
      TwoFactorAuthenticationFlagBottomSheet tfaBottomSheet = ((TwoFactorAuthenticationFlagBottomSheet) UnsafeCasts.unsafeCast(this));
      injector.injectBottomSheet(tfaBottomSheet);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that inflated views can reach the fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // A fragment that is attached again must be attached to the same activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
