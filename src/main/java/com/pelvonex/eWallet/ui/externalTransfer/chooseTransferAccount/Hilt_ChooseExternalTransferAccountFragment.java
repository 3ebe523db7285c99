/*
 * Serves as the base class for ChooseExternalTransferAccountFragment and injects its fields during
 * attach. Either onAttach overload builds, on first call, a context wrapper around this fragment
 * through ensureComponentManager. It then runs inject, which casts the fragment's component to
 * ChooseExternalTransferAccountFragment_GeneratedInjector and fills the subclass. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater around a fresh wrapper, so
 * code inside the fragment works with fragment-bound contexts.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount;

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
public abstract class Hilt_ChooseExternalTransferAccountFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * This flag is read only in getContext. It is set together with the first wrapper and keeps that
   * value afterwards.
   */
  private boolean contextFixApplied;


  /**
   * The flag keeps injection to a single run even though both attach overloads call inject.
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
    // With no host context and the flag false, this returns null at once instead of building a
    // wrapper around a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so re-entering inject during or after injection
      // does nothing.
      injected = true;
      ((ChooseExternalTransferAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .inject((ChooseExternalTransferAccountFragment) UnsafeCasts.<Object>unsafeCast(this));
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
    // The inflater is cloned with a wrapper, so views inflated from it carry a context that
    // references this fragment rather than the plain host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An earlier wrapper must resolve to the same activity that is attaching now; otherwise the
    // state check fails with the message shown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
