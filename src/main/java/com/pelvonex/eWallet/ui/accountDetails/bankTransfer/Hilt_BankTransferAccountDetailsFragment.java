/*
 * Base class that BankTransferAccountDetailsFragment extends so that Hilt injects its members on
 * attach. On either onAttach overload it creates, once, a context wrapper linked to the fragment's
 * component and then calls inject. inject takes that component from this fragment and runs
 * BankTransferAccountDetailsFragment_GeneratedInjector, skipping the call on later attaches.
 * getContext and onGetLayoutInflater return wrapped contexts so that code using them reaches the
 * component.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer;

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

public abstract class Hilt_BankTransferAccountDetailsFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureComponentContext() {
    // The wrapper is created only on the first call; the fix flag read here controls whether
    // getContext can later return null.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext()  {
    // While detached and with the fix flag false, this returns null like a plain fragment instead
    // of the previously cached wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  // Runs the injection only once per fragment instance.
  @Override
  protected void inject() {
    if (!injected) {
      // Marking the fragment as injected before the injector runs keeps a re-entrant call from
      // injecting it a second time.
      injected = true;
      ((BankTransferAccountDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BankTransferAccountDetailsFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater in a new wrapper each call, not the cached one, so inflated views get a
    // context bound to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    // Fails the state check if the fragment is attached again to an activity other than the one
    // behind the existing wrapper; a first attach passes because no wrapper exists yet.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
