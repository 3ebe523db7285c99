/*
 * Base dialog fragment that connects OnboardingActivateAccountDialog to Hilt. On attach it wraps
 * the host context in a Hilt context wrapper. It then injects the dialog once through the fragment
 * component, which componentManager creates lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context, and getDefaultViewModelProviderFactory routes
 * view models through Hilt's fragment factory. Injection casts this object to
 * OnboardingActivateAccountDialog, so that must be the concrete subclass.
 */
package com.pelvonex.accountDialogs.ui.accountStatus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * componentManager is volatile so that the double-checked creation in componentManager() publishes
 * a fully built manager to other threads.
 */
public abstract class Hilt_OnboardingActivateAccountDialog extends DialogFragment implements GeneratedComponentManagerHolder {  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Holds whether the fragment getContext fix is disabled. When it is true, getContext keeps
   * returning the existing wrapper even after the host context is gone.
   */
  private boolean contextFixApplied;

  /**
   * Both onAttach overloads call injectIfNeeded, and this flag keeps injection to a single run.
   */
  private boolean injected = false;

  Hilt_OnboardingActivateAccountDialog() {
   }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initContextWrapper() {
    // The wrapper is built only once. Later calls, including the one from the second onAttach
    // overload, reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, which happens before attach (or after detach unless the fix is
    // disabled), this returns null rather than building or returning a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The locked check stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call does nothing. If injection throws, it
      // is not retried.
      injected = true;
      ((OnboardingActivateAccountDialog_GeneratedInjector) generatedComponent()).inject((OnboardingActivateAccountDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a reattach to a different activity, because the cached wrapper and the injected
    // members belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so that views inflated for this dialog see the
    // fragment component's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
