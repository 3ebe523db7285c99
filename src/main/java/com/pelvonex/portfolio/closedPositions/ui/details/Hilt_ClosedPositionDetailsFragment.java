/*
 * Base class for ClosedPositionDetailsFragment that wires it into the fragment's dependency
 * component. Both onAttach overloads create a context wrapper tied to this fragment, then run
 * inject, whose flag keeps injection to a single run. getContext and onGetLayoutInflater hand out
 * that wrapper, so lookups through the fragment's context or inflated views resolve against this
 * fragment's component.
 */
package com.pelvonex.portfolio.closedPositions.ui.details;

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

public abstract class Hilt_ClosedPositionDetailsFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled for the host context. It is false until
   * the wrapper is first built.
   */
  private boolean fragmentContextFixed;

  private boolean injected = false;

  Hilt_ClosedPositionDetailsFragment() {
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null instead of creating a wrapper.
    // Otherwise it returns the existing or newly built wrapper, even after the host context is
    // gone.
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      // The wrapper is built once and reused, so later calls keep the first host context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, and the flag makes any second call a no-op.
    if (!injected) {
      injected = true;
      ((ClosedPositionDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClosedPositionDetailsFragment((ClosedPositionDetailsFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around it, so views it inflates get a context tied to
    // this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check fails if a wrapper already exists for a different activity, for example when a
    // fragment instance is attached to a second host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
