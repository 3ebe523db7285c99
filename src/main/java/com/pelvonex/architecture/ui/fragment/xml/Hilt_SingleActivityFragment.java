/*
 * Hilt base layer for SingleActivityFragment on top of SuperFragment. It wraps the fragment's
 * context in a Hilt context wrapper, rejects reattachment to a different activity, and injects
 * SingleActivityFragment's members once on first attach. Its inject replaces the inherited one, so
 * the entry point used is SingleActivityFragment's.
 */
package com.pelvonex.architecture.ui.fragment.xml;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SingleActivityFragment extends SuperFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  private boolean injected = false;

  Hilt_SingleActivityFragment() {
  }

  Hilt_SingleActivityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is built lazily, once per instance, and records whether the get-context fix flag
   * is disabled for that context.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null; unless the fix is disabled, null is returned rather
    // than a wrapper around nothing.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws if an existing wrapper belongs to another activity, as happens when a retained
    // fragment reattaches.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to a single run even though both onAttach overloads call this.
    if (!injected) {
      injected = true;
      ((SingleActivityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSingleActivityFragment((SingleActivityFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
