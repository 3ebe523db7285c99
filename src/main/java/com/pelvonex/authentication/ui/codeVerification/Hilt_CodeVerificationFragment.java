/*
 * Base class that wires CodeVerificationFragment into Hilt when it attaches and gives it a
 * Hilt-aware context. Both onAttach overloads call ensureContextWrapper before inject, so the
 * wrapper exists before fields are filled. inject casts this to the component holder, takes the
 * fragment entry point and injects the fragment at most once. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views reach the fragment's component.
 */
package com.pelvonex.authentication.ui.codeVerification;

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

public abstract class Hilt_CodeVerificationFragment extends SingleActivityComposeFragment {
  /**
   * Created on the first attach and reused afterwards, including by later getContext calls.
   */
  private ContextWrapper contextWrapper;

  private boolean hasContextFix;

  /**
   * Set before injecting, so a second onAttach call skips injection.
   */
  private boolean injected = false;

  public Hilt_CodeVerificationFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when hasContextFix is false, this reports no context instead
    // of returning a stale wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CodeVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((CodeVerificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that inflated views can reach the fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // A fragment that is attached again must be attached to the same activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
