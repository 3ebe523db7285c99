/*
 * Serves as the base class of OwnTransferNoAvailableAccountsFragment and attaches it to the
 * fragment component. Both onAttach overloads lazily build a context wrapper and then inject
 * exactly once, using the injected flag. getContext and onGetLayoutInflater expose wrapped
 * contexts, so anything resolved through them can reach the component.
 */
package com.pelvonex.eWallet.ui.ownTransfer.noAvailableAccounts;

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

public abstract class Hilt_OwnTransferNoAvailableAccountsFragment extends SingleActivityComposeFragment {
  /**
   * Created the first time it is needed and kept afterwards. Because it is never cleared, later
   * attaches must target the same activity.
   */
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // If the host context is gone, this returns null, unless contextFixed says the context fix is
    // disabled. Then the cached wrapper is still handed out.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag first makes injection happen once, even though both attach overloads call
      // inject.
      injected = true;
      ((OwnTransferNoAvailableAccountsFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<OwnTransferNoAvailableAccountsFragment>unsafeCast(this));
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
      // Taken from the same super context as the wrapper, and only on first creation.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that wraps it, so they can look up the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // Fails fast if the cached wrapper belongs to another activity, because the injected members
    // and the wrapper were set up for the first host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
