/*
 * Gives ChooseBankTransferAccountFragment a Hilt-backed context and member injection on attach.
 * Both onAttach overloads build a cached context wrapper bound to the fragment's component, then
 * inject once, guarded by a flag. getContext and onGetLayoutInflater expose that wrapper, so code
 * and inflated views resolve through the fragment's component.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer.chooseAccount;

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

public abstract class Hilt_ChooseBankTransferAccountFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Example: once detached, the base context is null; with contextFixApplied false this returns
    // null, with it true the cached wrapper is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * Built once and kept for the fragment's life; the flag is captured at the same moment from
   * FragmentGetContextFix.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast to GeneratedComponentManagerHolder is a checked cast, so this throws
      // ClassCastException unless the runtime object implements that interface.
      ChooseBankTransferAccountFragment_GeneratedInjector injector = ((ChooseBankTransferAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ChooseBankTransferAccountFragment chooseBankTransferAccountFragment = UnsafeCasts.<ChooseBankTransferAccountFragment>unsafeCast(this);
      injector.inject(chooseBankTransferAccountFragment);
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
    // A wrapper from an earlier attach must resolve to the same activity; attaching to a new one,
    // as a retained fragment would, throws IllegalStateException because the cached wrapper would
    // still point at the old activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
