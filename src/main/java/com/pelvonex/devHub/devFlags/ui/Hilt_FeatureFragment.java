/*
 * Serves as the base of FeatureFragment: it wraps the fragment's context in a Hilt component
 * context and injects the fragment's fields once. Both onAttach overloads first call the
 * superclass, then ensureComponentManager, then inject, so the wrapper exists before the component
 * is asked for. getContext and onGetLayoutInflater hand out wrapped contexts, so views inflated by
 * the fragment resolve against the fragment's component.
 */
package com.pelvonex.devHub.devFlags.ui;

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

public abstract class Hilt_FeatureFragment extends SingleActivityComposeFragment {
  /**
   * Hilt context wrapper around the fragment's base context, created lazily.
   */
  private ContextWrapper componentContext;

  /**
   * Whether the fragment getContext fix is disabled for the base context.
   */
  private boolean contextInjected;

  private boolean injected = false;

  /**
   * Builds the wrapper only while componentContext is still null, and reads the fix flag from the
   * same base context; later calls do nothing.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the fix flag false, it returns null instead of wrapping a missing
    // context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The injected flag stops a second onAttach, or both overloads running, from injecting the
    // fields twice.
    if (!injected) {
      injected = true;
      ((FeatureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFeatureFragment((FeatureFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper, so layouts inflated through it see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // A wrapper kept from an earlier attach must belong to this same activity. Attaching to a
    // different activity fails this check with the message shown.
    Preconditions.checkState(
        wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    inject();
  }
}
