/*
 * Gives the make-profile-public fragment its Hilt dependencies. Either onAttach overload first
 * builds a context wrapper bound to this fragment, once, and then runs inject, which takes the
 * component from this object cast to GeneratedComponentManagerHolder and hands the fragment to the
 * MakeProfilePublicFragment_GeneratedInjector entry point. getContext and the layout inflater
 * return the same kind of component-aware wrapper.
 */
package com.pelvonex.social.ui.makepublic;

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

abstract class Hilt_MakeProfilePublicFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContextWrapper;

  /**
   * Set together with the wrapper; while false, getContext returns null once the base context is
   * gone, rather than the cached wrapper.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureComponentContext() {
    // Builds the wrapper only once; later calls, including any after detach, keep the first
    // wrapper.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  @Override()
  protected void inject() {
    // Both attach paths reach here and may both run on one attach, so the flag limits injection to
    // a single pass.
    if (!injected) {
      injected = true;
      ((MakeProfilePublicFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectFragment(UnsafeCasts.<MakeProfilePublicFragment>unsafeCast(this));
    }
  }

  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // Rejects attaching to a different activity than the one the cached wrapper belongs to; the
    // first attach passes because the wrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
