/*
 * Base class for IkeNewOrderFragment that wires Hilt dependency injection into the fragment
 * lifecycle. On attach it wraps the host context in a fragment-component context and then injects
 * members once through IkeNewOrderFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * both hand out this wrapped context, so views and lookups made from the fragment resolve against
 * its Hilt component. The stored context wrapper and the injected flag together keep setup to a
 * single pass per instance.
 */
package com.pelvonex.neworder.cash.ike;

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

abstract class Hilt_IkeNewOrderFragment extends SingleActivityComposeFragment {
  /**
   * Created lazily by the first caller of initializeComponentContext and reused afterwards; it
   * stays null until the fragment first has a host context.
   */
  private ContextWrapper componentContext;

  /**
   * Guards inject so repeated onAttach calls (Context and Activity variants) do not overwrite
   * fields set earlier.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper, so the flag describes the same host that the wrapper
      // was built from.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * When true, getContext skips the null check below and always goes through
   * initializeComponentContext.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null, and this returns null just as the framework's
    // fragment would, unless the host has turned the fix off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  // Members are injected only once per fragment instance.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IkeNewOrderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)
      UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((IkeNewOrderFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater under a component context makes views inflated by this fragment see the
    // fragment's Hilt component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, a later attach must reach the same activity; attaching to a different
    // one fails here instead of reusing a stale component context.
    Preconditions.checkState(componentContext == null
    || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
