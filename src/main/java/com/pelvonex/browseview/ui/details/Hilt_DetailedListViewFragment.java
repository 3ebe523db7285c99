/*
 * Base class that lets Hilt inject DetailedListViewFragment. On attach it wraps the fragment's
 * context in a component context, then on the first attach it asks the fragment component for the
 * DetailedListViewFragment_GeneratedInjector entry point and calls inject, which fills the
 * fragment's injected fields. getContext and both onAttach overloads share one lazily built
 * wrapper. onGetLayoutInflater clones the inflater into a wrapper of its own.
 */
package com.pelvonex.browseview.ui.details;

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

public abstract class Hilt_DetailedListViewFragment extends SingleActivityFragment {
  private ContextWrapper componentContext;

  /**
   * Set once, together with the wrapper, from FragmentGetContextFix; when true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  private boolean contextIsFromLayoutInflater;

  private boolean injected = false;

  public Hilt_DetailedListViewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextIsFromLayoutInflater = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextIsFromLayoutInflater) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained fragment re-attached to a different activity would keep a wrapper tied to the old
    // one, so a second attach with another activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  protected void inject() {
    // The flag ensures injection runs at most once, even though both onAttach overloads call
    // inject.
    if (!injected) {
      injected = true;
      ((DetailedListViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DetailedListViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }
}
