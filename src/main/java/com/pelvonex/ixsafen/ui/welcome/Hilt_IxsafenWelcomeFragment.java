/*
 * Gives IxsafenWelcomeFragment Hilt injection and a context tied to its component. On either
 * onAttach overload it builds a wrapper context once, then injects the fragment's members through
 * the generated injector, at most once per instance. getContext() and the layout inflater both
 * hand out wrappers from FragmentComponentManager, so code using the fragment's context gets the
 * wrapper rather than the host's own context.
 */
package com.pelvonex.ixsafen.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.SingleActivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_IxsafenWelcomeFragment extends SingleActivityFragment {
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read once when the wrapper is first
   * built; getContext() uses it to decide whether a missing host context returns null.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  private void initComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag makes repeat calls, such as both onAttach overloads running, inject only once.
    if (injected == false) {
      injected = true;
      ((IxsafenWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectIxsafenWelcomeFragment((IxsafenWelcomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if a wrapper from an earlier attach belongs to a different activity, for example when
    // a kept instance is attached to a recreated activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }
}
