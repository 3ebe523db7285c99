/*
 * Base fragment that connects MoreFragment to Hilt. On attach it builds a component-backed context
 * wrapper once, then injects the fragment once. getContext and the layout inflater both hand out
 * that wrapper instead of the plain host context, so lookups made through them reach the fragment
 * component.
 */
package com.pelvonex.more.ui;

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

public abstract class Hilt_MoreFragment extends SingleActivityFragment {

  /**
   * Built lazily by ensureComponentManager and never cleared in this class, so a later attach
   * reuses the same wrapper.
   */
  private ContextWrapper componentContextWrapper;

  private boolean isContextFixed;

  private boolean injected = false;

  Hilt_MoreFragment(int contentId) {
    super(contentId);
  }

  private void ensureComponentManager() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the host context is null, and returning null here avoids wrapping nothing. The
    // early return is skipped only when an earlier ensureComponentManager call has already set
    // isContextFixed to true.
    if (super.getContext() == null && !isContextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting because both onAttach overloads call inject; with the
      // flag, the second call does nothing.
      injected = true;
      ((MoreFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMoreFragment((MoreFragment) UnsafeCasts.unsafeCast(this));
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
    // Views inflated through the cloned inflater see the component context wrapper rather than the
    // inflater's original context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // A fragment reattached to a different activity would keep a wrapper built for the old one, so
    // a mismatch fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
