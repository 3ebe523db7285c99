/*
 * Serves as the Hilt base for ChangeCurrencyAccountFragment and ties injection to the attach
 * callbacks. Either onAttach overload first builds a component-aware wrapper around the host
 * context and then calls inject. inject fetches the generated component through this object and
 * passes the fragment to ChangeCurrencyAccountFragment_GeneratedInjector. The three fields are
 * shared across these calls, so the wrapper is built once and injection runs at most once.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount;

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

public abstract class Hilt_ChangeCurrencyAccountFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixInjected;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach the host context is null, so this returns null like a plain fragment, unless
    // the flag captured while the wrapper was first built was true.
    if (super.getContext() == null && !contextFixInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this method for one attach, and the flag stops the injector
    // from running twice.
    if (!injected) {
      injected = true;
      ((ChangeCurrencyAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<ChangeCurrencyAccountFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A wrapper kept from an earlier attach must belong to this same activity; a different
    // activity fails the check, because the injected state is bound to the old host.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
