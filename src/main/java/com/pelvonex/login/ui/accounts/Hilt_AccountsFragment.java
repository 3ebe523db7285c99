/*
 * Base fragment that wraps its host context in a Hilt component context and injects
 * AccountsFragment's members on attach. Both onAttach overloads build the wrapper once and then
 * call inject, which acts only on its first call. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so callers and inflated views see the component context rather than the plain
 * host.
 */
package com.pelvonex.login.ui.accounts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountsFragment extends SuperFragment {
  /**
   * Built lazily by the first initComponentContext call and reused after that; getContext returns
   * it in place of the host context.
   */
  private ContextWrapper componentContextWrapper;

  private boolean injected = false;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
   * built. getContext reads it to decide whether to return null once the fragment has no host
   * context.
   */
  private boolean contextFixApplied;

  Hilt_AccountsFragment(int layout) {
    super(layout);
  }

  /**
   * Only the first call with no wrapper does any work, so the two onAttach overloads and
   * getContext can all call it safely in any order.
   */
  private void initComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, returns null instead of building or returning the
    // wrapper.
    if(super.getContext() == null && !contextFixApplied){
      return null;
    }
    initComponentContext();
    return componentContextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountsFragment((AccountsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated through it use the component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects a second attach to a different activity. The check passes when no wrapper exists
    // yet, or when the wrapper's activity is the one being attached.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
