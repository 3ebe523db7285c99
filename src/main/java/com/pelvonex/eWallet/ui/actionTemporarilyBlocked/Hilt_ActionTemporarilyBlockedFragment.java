/*
 * Attaches Hilt injection to ActionTemporarilyBlockedFragment. On attach, a context wrapper bound
 * to the fragment's component is created and cached, then the fragment is injected through
 * ActionTemporarilyBlockedFragment_GeneratedInjector at most once. getContext and the layout
 * inflater both hand out that wrapper.
 */
package com.pelvonex.eWallet.ui.actionTemporarilyBlocked;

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

public abstract class Hilt_ActionTemporarilyBlockedFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  /**
   * Set before the injector runs, so the second onAttach overload, or any later attach, skips
   * injection.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only while there is no base context and contextFixApplied is false; otherwise
    // the wrapper is created on first use.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ActionTemporarilyBlockedFragment_GeneratedInjector injector = ((ActionTemporarilyBlockedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ActionTemporarilyBlockedFragment actionTemporarilyBlockedFragment = UnsafeCasts.<ActionTemporarilyBlockedFragment>unsafeCast(this);
      injector.inject(actionTemporarilyBlockedFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // If the superclass chain reaches AndroidX Fragment.onAttach(Context), which calls
    // onAttach(Activity) when hosted by an activity, injection has already happened there and the
    // next two calls do nothing.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater over a component-bound wrapper lets views inflated for this fragment
    // reach the same Hilt component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
