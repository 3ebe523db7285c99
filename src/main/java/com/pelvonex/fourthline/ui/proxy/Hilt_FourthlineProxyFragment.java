/*
 * Base class for FourthlineProxyFragment that connects it to Hilt. On attach it builds a context
 * wrapper around the host context once and keeps it, then injects the fragment's fields once.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater around a wrapper of
 * its own, so both the fragment and its inflated views resolve through the fragment component.
 */
package com.pelvonex.fourthline.ui.proxy;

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

public abstract class Hilt_FourthlineProxyFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null while super has no context, that is before attach, unless contextFixed is true.
    // In that case the wrapper kept from an earlier attach is handed out.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      // Built only when none exists, so later attaches reuse the first wrapper; the check in
      // onAttach(Activity) guards against that wrapper pointing at a different activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Set before the injector runs, so the second onAttach overload, reached through the androidx
    // Fragment's onAttach(Context), skips injection.
    if (!injected) {
      injected = true;
      ((FourthlineProxyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProxyFragment((FourthlineProxyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super first, so super.getContext() is available to ensureComponentManager; inject runs after
    // the wrapper exists.
    super.onAttach(context);
    ensureComponentManager();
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
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach because no wrapper exists yet. It fails when a kept wrapper
    // belongs to another activity, such as a fragment reattached after its activity was recreated.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

}
