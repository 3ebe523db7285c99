/*
 * Gives the search-bar fragment Hilt injection and a context tied to its fragment component.
 * Either onAttach overload first builds and caches a context wrapper around the host, then runs
 * injection once through the fragment component's injector interface. getContext hands out that
 * cached wrapper, and onGetLayoutInflater clones the inflater onto a fresh wrapper, so views
 * inflated here resolve the same component. The wrapper is created once and kept after detach,
 * which is why getContext checks the base context before returning it.
 */
package com.pelvonex.searchlegacy.ui.searchbar;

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

public abstract class Hilt_SearchBarFragment extends SuperFragment {
  /**
   * Set on the first ensureContextWrapper call that finds it null and never cleared, so after a
   * detach it still wraps the first host.
   */
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // contextFixDisabled starts false, so with no base context (before attach or after detach)
    // this returns null rather than the cached wrapper; only when the flag read at wrapper
    // creation is true does a detached fragment keep getting the old wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run even though both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((SearchBarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchBarFragment((SearchBarFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on every call; it is not the cached componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment reattached to a different activity, for example one retained across recreation,
    // still holds a wrapper around the old activity, so the check fails with this message instead
    // of injecting from a stale component.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
