/*
 * Wires NotificationMatrixFragment into Hilt's fragment component. On attach it wraps the host
 * context once and then injects the fragment's members once. getContext and the layout inflater
 * hand out wrappers tied to this fragment, so lookups from the fragment and its views reach the
 * same component.
 */
package com.pelvonex.settings.ui.notifications;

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

public abstract class Hilt_NotificationMatrixFragment extends SingleActivityFragment {
  /**
   * Created on the first attach and kept afterwards; onAttach(Activity) compares its activity with
   * the new one to refuse a different host.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; false until the first attach, which makes
   * getContext return null before then.
   */
  private boolean usesContextFix;

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a missing host context gives null; with it true, the cached wrapper is
    // still returned once the host context is gone.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag is needed because both onAttach overloads call inject, so members are written only
    // once per instance.
    if (!injected) {
      injected = true;
      ((NotificationMatrixFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
      .unsafeCast(this)).generatedComponent()).injectNotificationMatrixFragment(UnsafeCasts.unsafeCast(this));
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper lets views inflated here reach the
    // fragment component; a new wrapper is made on each call.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the Activity is for the incorrect Hilt Context
    ContextWrapper wrapper = componentContext;
    Preconditions
    .checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
