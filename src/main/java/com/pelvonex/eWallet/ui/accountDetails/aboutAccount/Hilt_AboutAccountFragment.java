/*
 * Base class that AboutAccountFragment extends so that Hilt injects it on attach. Each onAttach
 * overload first makes sure a context wrapper bound to the fragment's component exists, then calls
 * inject. inject takes the component from this fragment and runs
 * AboutAccountFragment_GeneratedInjector, and it does so at most once. getContext and
 * onGetLayoutInflater return wrapped contexts so that code using them reaches that component.
 */
package com.pelvonex.eWallet.ui.accountDetails.aboutAccount;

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

public abstract class Hilt_AboutAccountFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureComponentContext() {
    // The wrapper is built once and then kept. The FragmentGetContextFix flag is captured
    // alongside it and governs the null case in getContext.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext()  {
    // Returns null when the fragment has no context and the fix flag is false, instead of the
    // wrapper left over from a previous attach.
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
      // Setting the flag before calling the injector stops a re-entrant inject call from injecting
      // twice.
      injected = true;
      ((AboutAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AboutAccountFragment) UnsafeCasts.unsafeCast(this));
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
    // A fresh wrapper is made around the inflater each time, so inflated views see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    // Rejects a second attach to a different activity than the one behind the existing wrapper;
    // the first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
