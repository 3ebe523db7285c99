/*
 * Sits between SuperFragment and InstrumentGroupsListFragment so that both onAttach overloads
 * first make sure the Hilt context wrapper exists and then call inject(). The wrapper, the
 * get-context flag and the injected guard are shared state that every entry point reads.
 * getContext hands out that one wrapper, while onGetLayoutInflater wraps the inflater afresh on
 * each call, so both code that asks for a context and inflated views reach the fragment component.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups;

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

/**
 * Base for InstrumentGroupsListFragment. It builds one wrapped context and injects the fragment's
 * fields once, on first attach.
 */
public abstract class Hilt_InstrumentGroupsListFragment extends SuperFragment {
  /**
   * Created on the first ensureComponentContext call from the base context and kept from then on;
   * onAttach(Activity) checks that it still belongs to the activity being attached.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with componentContext; when true, getContext keeps returning the wrapper even
   * while the base context is null.
   */
  private boolean contextFixed;

  /**
   * Both onAttach overloads call inject(), so this flag makes the injector run at most once per
   * instance.
   */
  private boolean injected = false;

  Hilt_InstrumentGroupsListFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Only acts while componentContext is null, so a later base context never replaces the first
   * wrapper.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a second inject() skips even if the first injection
      // throws.
      injected = true;
      ((InstrumentGroupsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((InstrumentGroupsListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater on every call, separate from componentContext, so views
    // inflated through it get a context tied to the fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On first attach componentContext is null and the check passes; it fails only if an earlier
    // attach built the wrapper for a different activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
