/*
 * Serves as the base class of OwnTransferConfirmationFragment and hooks it into the fragment
 * component. Each onAttach overload creates the context wrapper if it is missing, then injects
 * once, guarded by the injected flag. getContext and onGetLayoutInflater return contexts wrapped
 * around this fragment so component lookups made through them succeed.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation;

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

public abstract class Hilt_OwnTransferConfirmationFragment extends SingleActivityComposeFragment {
  /**
   * Built lazily by initializeComponentContext and never reset, which pins the fragment to the
   * activity it first attached to.
   */
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null when there is no host context, unless contextFixed shows the context fix is
    // disabled. In that case the cached wrapper is still returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the inject call, so repeated attach callbacks inject only once.
      injected = true;
      ((OwnTransferConfirmationFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<OwnTransferConfirmationFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed alongside the wrapper from the same super context, and only the first time.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that also wraps this fragment, so they can resolve the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to another activity, since the wrapper and the injected state belong
    // to the original one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
