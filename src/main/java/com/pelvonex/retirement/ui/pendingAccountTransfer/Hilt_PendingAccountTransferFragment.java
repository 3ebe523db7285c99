/*
 * Base class for the account-transfer fragment. It exposes a context wrapped around the fragment
 * component and injects the fragment's fields on attach. Both onAttach overloads run
 * initComponentContext, then inject. inject casts the host's component to the injector interface
 * and passes this fragment cast to its concrete subclass. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper, so inflated views can reach the
 * same component.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer;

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

public abstract class Hilt_PendingAccountTransferFragment extends SingleActivityComposeFragment {
  /**
   * Built lazily on the first attach and kept afterwards, so every getContext call returns this
   * one object.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  /**
   * Because both attach overloads call inject, this flag stops the component from injecting the
   * fragment twice.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set from isFragmentGetContextFixDisabled at the moment the wrapper is created. It is false
      // before that.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attachment the fragment has no context unless the fix flag says otherwise
    if (super.getContext() == null && !contextFixEnabled) {
      // With the flag still false, a fragment whose base context is null reports no context. With
      // the flag true, the cached wrapper is returned even after the base context goes null.
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PendingAccountTransferFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPendingAccountTransferFragment((PendingAccountTransferFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // Fails with the given message if the stored wrapper resolves to a different activity than the
    // one now attaching.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
