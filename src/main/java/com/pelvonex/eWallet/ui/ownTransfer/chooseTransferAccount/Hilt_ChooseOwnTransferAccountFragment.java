/*
 * Serves as the base class of ChooseOwnTransferAccountFragment and connects it to the fragment
 * component. Both onAttach overloads build a context wrapper once, then inject once, with the
 * injected flag as the guard. getContext and onGetLayoutInflater return wrapped contexts, so
 * lookups and inflation that go through them can reach the component.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount;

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

public abstract class Hilt_ChooseOwnTransferAccountFragment extends SingleActivityComposeFragment {
  /**
   * Created on the first attach or getContext call that finds it null. It is never cleared, so
   * every later attach must use the same activity.
   */
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context, this returns null unless contextFixed recorded that the context fix is
    // disabled. In that case the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach, or a call from the other overload,
      // skips injection.
      injected = true;
      ((ChooseOwnTransferAccountFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<ChooseOwnTransferAccountFragment>unsafeCast(this));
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
      // Read together with creating the wrapper, so both reflect the same host context.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated for this fragment find the
    // component as well.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // Throws if an existing wrapper belongs to a different activity, because the cached wrapper
    // and the injected members are tied to the first host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
