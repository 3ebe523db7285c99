/*
 * Gives BankDepositFragment its Hilt wiring. On attach it wraps the host context in a fragment
 * component context and then injects the fragment's members once through the generated entry
 * point. getContext and onGetLayoutInflater hand out wrapped contexts, so code and inflated views
 * resolve through the fragment's component.
 */
package com.pelvonex.payments.ui.bankDeposit;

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

public abstract class Hilt_BankDepositFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContextWrapper2;

  private boolean contextInjectedFlag3;

  private boolean injected2 = false;

  /**
   * The null check creates the wrapper and the flag together once, and the first wrapper is kept
   * for the fragment's lifetime.
   */
  private void ensureComponentContext() {
    if (this.componentContextWrapper2 == null) {
      this.componentContextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextInjectedFlag3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is false, so a null base context yields null. After detach,
    // the stored wrapper is still returned only when the fix is disabled and the flag is therefore
    // true.
    if (super.getContext() == null && !this.contextInjectedFlag3) {
      return null;
    }
    ensureComponentContext();
    return this.componentContextWrapper2;
  }

  @Override
  protected void inject() {
    if (injected2) {
      return;
    }
    // The flag is set before injecting, so whichever onAttach overload runs second does not inject
    // again.
    injected2 = true;
    ((BankDepositFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBankDepositFragment((BankDepositFragment) UnsafeCasts.unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContextWrapper2;
    // If a wrapper already exists, reattaching to a different activity fails this check instead of
    // reusing a wrapper bound to the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
