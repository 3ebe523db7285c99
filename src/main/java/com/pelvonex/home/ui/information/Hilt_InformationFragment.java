/*
 * Sets up the information fragment with Hilt without holding its own component manager. inject
 * casts this fragment to a component holder, so generatedComponent must come from elsewhere in the
 * class hierarchy. Both onAttach overloads build the context wrapper first and then inject.
 * getContext and the layout inflater hand out wrappers tied to this fragment.
 */
package com.pelvonex.home.ui.information;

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

public abstract class Hilt_InformationFragment extends SingleActivityComposeFragment {
  private ContextWrapper contextWrapper;
  private boolean contextFixApplied;
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      // After detach the base context is null. The cached wrapper outlives it only when the flag
      // read in initContextWrapper is set.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /** Injects the fragment the first time it is attached. */
  @Override
  protected void inject() {
    // Both onAttach overloads, and possibly the superclass, call this method; the guard makes
    // every call after the first do nothing.
    if (!injected) {
      injected = true;
      ((InformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<InformationFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a re-attach to an activity other than the one the cached wrapper was built from.
    Preconditions.checkState(wrapper == null
                    || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }
}
