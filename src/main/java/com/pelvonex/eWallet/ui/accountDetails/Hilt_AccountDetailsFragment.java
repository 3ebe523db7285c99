/*
 * Base class that AccountDetailsFragment extends so that Hilt injects it when it attaches. Both
 * onAttach overloads create a component-aware context wrapper once and then call inject, which
 * takes this fragment's component and runs AccountDetailsFragment_GeneratedInjector on it. The
 * injected flag makes later attaches skip that step. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so code that uses them can reach the fragment's component.
 */
package com.pelvonex.eWallet.ui.accountDetails;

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

public abstract class Hilt_AccountDetailsFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureComponentContext() {
    // Only the first call builds the wrapper. The fix flag is read at the same moment and later
    // decides whether getContext may return null.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext()  {
    // While the fragment is detached and the fix flag is false, this returns null as a plain
    // fragment would, rather than the wrapper kept from an earlier attach.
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
      // The flag is set before the injector runs, so an inject call that re-enters during
      // injection does nothing.
      injected = true;
      ((AccountDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AccountDetailsFragment) UnsafeCasts.unsafeCast(this));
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
    // Makes a new wrapper around the inflater on each call, not the cached one, so views inflated
    // here get a context tied to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    // A repeat attach has to come from the activity that the existing wrapper already leads to; a
    // different activity fails the state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
