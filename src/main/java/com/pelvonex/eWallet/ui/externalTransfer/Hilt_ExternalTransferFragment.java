/*
 * Serves as the base class for ExternalTransferFragment and fills its fields when the fragment
 * attaches. Both onAttach overloads call ensureComponentManager to build a context wrapper once,
 * then call inject. inject casts this fragment's component to
 * ExternalTransferFragment_GeneratedInjector and injects the subclass. getContext returns that
 * wrapper, and onGetLayoutInflater returns an inflater cloned around a new wrapper, so code
 * running in the fragment sees fragment-bound contexts.
 */
package com.pelvonex.eWallet.ui.externalTransfer;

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

/**
 * Hilt base fragment: wraps the fragment context and injects members on attach.
 */
public abstract class Hilt_ExternalTransferFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * This flag is captured together with componentContext from the first non-null-wrapped context
   * and is never cleared afterwards.
   */
  private boolean contextFixApplied;


  /**
   * The guard is needed because the Context and Activity overloads of onAttach both call inject.
   */
  private boolean injected = false;

  /**
   * Creates the Hilt context wrapper once, on first use.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the wrapped context, or null while detached unless contextFixApplied is set.
   */
  @Override
  public Context getContext() {
    // Returning early here skips ensureComponentManager, so no wrapper is created while there is
    // no host context, unless the flag from an earlier wrap allows it.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before the component call, so any nested or later call to inject is a
      // no-op.
      injected = true;
      ((ExternalTransferFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .inject((ExternalTransferFragment) UnsafeCasts.<Object>unsafeCast(this));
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
    // Each call wraps the parent inflater freshly; the inflater is not cached in componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // This check rejects reuse across activities: an existing wrapper whose activity differs from
    // the one now attaching fails with the message shown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
