/*
 * Wraps the host context for EWalletCardFragment and injects the fragment's members when it is
 * attached. Either onAttach overload first lets the superclass attach, then creates the component
 * context wrapper once and calls inject(), which runs the fragment component's injector a single
 * time. getContext() and onGetLayoutInflater() hand out wrapped contexts so code and views using
 * them can reach the fragment's component.
 */
package com.pelvonex.eWallet.ui.card;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Generated base class that injects EWalletCardFragment once it is attached. */
public abstract class Hilt_EWalletCardFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean fixContext;

  private boolean injected = false;

  /**
   * Runs once: later calls keep the first wrapper and the fixContext value read at that time.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fixContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context there is nothing to wrap, unless the get-context fix is disabled.
    if (super.getContext() == null && !fixContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so the second onAttach overload skips injection, and an
      // injection that throws is not retried.
      injected = true;
      ((EWalletCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectEWalletCardFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a wrapper already exists and its activity differs from the one now attaching; the
    // first attach passes because no wrapper exists yet.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
