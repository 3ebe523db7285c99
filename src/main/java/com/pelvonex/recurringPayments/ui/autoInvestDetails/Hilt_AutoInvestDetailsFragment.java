/*
 * Base class that connects an AutoInvestDetailsFragment to Hilt. On attach it builds one
 * component-aware context wrapper, then injects the fragment's fields through the generated
 * injector exactly once. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater into a wrapper bound to this fragment.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails;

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

public abstract class Hilt_AutoInvestDetailsFragment extends SingleActivityComposeFragment {

  /**
   * Created on the first attach and never reset, so later attaches reuse the same wrapper.
   */
  private ContextWrapper componentContext;

  private boolean isGetContextFixed;

  /**
   * Blocks a second injection when both onAttach overloads run for a single attach.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, null is returned unless the flag is set. The flag is only assigned
    // together with the wrapper, so when it is true the wrapper cached by an earlier attach is
    // returned.
    if (super.getContext() == null && !isGetContextFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AutoInvestDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectAutoInvestDetailsFragment((AutoInvestDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapper is initialized before injection, so both are ready by the time onAttach returns.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compares the activity behind the cached wrapper with the new one. A fragment reattached to a
    // different activity therefore fails this check instead of keeping a stale context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
