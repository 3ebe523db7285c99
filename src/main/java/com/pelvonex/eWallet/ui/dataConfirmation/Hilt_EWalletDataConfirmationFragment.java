/*
 * Base class for the data-confirmation fragment that wires it to Hilt. On attach it wraps the host
 * context in a component-aware wrapper, then injects the fragment once through the fragment
 * component's entry point. getContext and the layout inflater both expose such wrappers, so
 * lookups and inflated views resolve through the fragment's component. The injected flag keeps a
 * later attach from injecting again.
 */
package com.pelvonex.eWallet.ui.dataConfirmation;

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

public abstract class Hilt_EWalletDataConfirmationFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  Hilt_EWalletDataConfirmationFragment() {

  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached, returns null as the platform does, unless the flag read at init says to keep
    // handing out the cached wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the inject call, so any later attach on this same object skips injection.
      injected = true;
      ((EWalletDataConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EWalletDataConfirmationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedActivity = componentContext;
    // Fails the check if the cached wrapper belongs to a different activity, which is what a
    // fragment kept across its activity's recreation would hit.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
