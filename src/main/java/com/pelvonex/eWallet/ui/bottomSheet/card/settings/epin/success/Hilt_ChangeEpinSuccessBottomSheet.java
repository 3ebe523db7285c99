/*
 * Supplies the e-PIN success bottom sheet with injected members and Hilt view models. At attach
 * time, the host context is wrapped and a FragmentComponentManager is created on first use. The
 * manager's component is cast to ChangeEpinSuccessBottomSheet_GeneratedInjector to inject the
 * subclass at most once. getContext and the layout inflaters both expose the wrapper, so views and
 * lookups reach the fragment component.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.epin.success;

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

public abstract class Hilt_ChangeEpinSuccessBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Lazily wrapped host context. It is created once, only after a host exists, and then reused.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context at wrap time. When false, getContext yields null after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the lock-free fast path in componentManager never observes a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Marked true ahead of the injector call, so whichever onAttach overload runs second skips
   * injection.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null. The second check inside prevents a
      // duplicate when two threads race.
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
      injected = true;
      ((ChangeEpinSuccessBottomSheet_GeneratedInjector) this.generatedComponent()).injectChangeEpinSuccessBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A hostless fragment answers null, matching plain fragment behaviour, unless the flag read
    // with the wrapper disabled that.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which still serves requests that Hilt
    // does not handle.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping must follow super.onAttach, which provides the host. Injection follows so fields
    // are ready before onCreate.
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views receive the wrapped context and so can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A null wrapper means a first attach. Otherwise the wrapper must resolve to the same
    // activity, or IllegalStateException is thrown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
