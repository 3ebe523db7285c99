/*
 * Base for SaveProxyFragment that gives it a component-aware context and injects it on attach.
 * Attaching sets up a wrapper around the host context, then runs inject, which asks the host's
 * component for the fragment injector and fills the fragment's fields; getContext and layout
 * inflation both hand out that wrapper. The three fields carry state across lifecycle calls, and
 * the guard in inject keeps a second attach callback from injecting twice.
 */
package com.pelvonex.save.ui.proxy;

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

// Hilt base class: wraps the fragment context and injects the fragment once.
public abstract class Hilt_SaveProxyFragment extends SingleActivityComposeFragment {
  /**
   * Wrapper around the host context, made once on first need and kept for the fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix flag read when the wrapper was made; while it is false,
   * getContext reports null whenever the base fragment has no context.
   */
  private boolean contextChecked;

  /**
   * Set before injection runs, so injection is tried at most once even if it throws.
   */
  private boolean injected = false;

  /**
   * Idempotent: once the wrapper exists, later calls change neither field.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the base context is null; unless the flag read at setup is
    // true, this returns null instead of a stale wrapper.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, so this check turns any later call into a no-op.
    if (!injected) {
      injected = true;
      ((SaveProxyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSaveProxyFragment(UnsafeCasts.<SaveProxyFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The base attach must run first so super.getContext is set before the wrapper is built from
    // it.
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapper context rather than the plain one, so they see the same
    // component as the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Fails with the given message if a wrapper already exists for a different activity, meaning
    // the same fragment object was attached again to a new host.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
