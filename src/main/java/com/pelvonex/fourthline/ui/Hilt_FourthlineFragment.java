/*
 * Base class that gives FourthlineFragment Hilt injection on top of SingleActivityComposeFragment.
 * On attach it wraps the host context in a component-aware ContextWrapper, then injects the
 * fragment once through FourthlineFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * hand out wrapped contexts. The wrapper must exist before inject() runs, and both onAttach
 * overloads build it first.
 */
package com.pelvonex.fourthline.ui;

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

public abstract class Hilt_FourthlineFragment extends SingleActivityComposeFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  private boolean injected = false;

  /**
   * Built only once; later calls keep the first wrapper, tied to the context seen at that time.
   */
  private void ensureComponentManager() {
    if(contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and contextFixed false this returns null; with contextFixed true it
    // falls through and returns the wrapper kept from an earlier attach.
    if(super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentManager();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if(!injected) {
      injected = true;
      ((FourthlineFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<FourthlineFragment>unsafeCast(this));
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
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Because the wrapper is built only once, reattaching to a different activity fails this check
    // instead of keeping a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
