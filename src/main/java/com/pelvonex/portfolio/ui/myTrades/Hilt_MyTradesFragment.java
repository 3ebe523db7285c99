/*
 * Base class that lets MyTradesFragment receive Hilt injection. On attach it wraps the host
 * context in a Hilt context wrapper, keeps that wrapper for getContext() and injects the fragment
 * once. Layout inflaters are cloned onto a fresh wrapper, so anything reaching for the fragment's
 * context finds its component.
 */
package com.pelvonex.portfolio.ui.myTrades;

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

public abstract class Hilt_MyTradesFragment extends SingleActivityComposeFragment {
  /**
   * Created lazily by initComponentManager and then reused by every later getContext() call.
   */
  private ContextWrapper componentManager;

  // Set together with componentManager; lets getContext() return it even when the host context is gone
  private boolean contextChecked;
  /**
   * Both onAttach overloads call inject(), and the androidx Fragment's onAttach(Context) itself
   * calls onAttach(Activity) when an activity hosts it, so this flag limits injection to one time.
   */
  private boolean injected = false;

  private void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag still false, it returns null, as a detached fragment
    // would.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyTradesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((MyTradesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // Throws IllegalStateException if the fragment is attached again to a different activity than
    // the one its wrapper was built on.
    Preconditions.checkState(componentManager == null
        || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentManager();
    inject();
  }
}
