/*
 * Base for ClosedPositionsSourceFiltersFragment, which inject() casts this instance to, so Hilt
 * can inject it. On attach it builds a context wrapper tied to this fragment once, then injects
 * the fragment once through its component. getContext() and the layout inflater hand out that
 * wrapper instead of the raw context, so context lookups reach the fragment's component. The
 * injected flag and the null check on the wrapper keep repeated attach calls from injecting twice
 * or rebuilding the wrapper.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources;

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

public abstract class Hilt_ClosedPositionsSourceFiltersFragment extends SingleActivityComposeFragment {
  private ContextWrapper contextWrapper;

  private boolean needsContextFix;

  private boolean injected = false;

  /**
   * Creates the wrapper lazily on the first call and reads the context-fix flag at the same
   * moment; later calls leave both unchanged.
   */
  private void ensureComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, only the context fix flag lets the wrapper be returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentManager();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClosedPositionsSourceFiltersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((ClosedPositionsSourceFiltersFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater with a wrapper over it, so views inflated for this fragment see the
    // fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if the fragment is attached again to a different activity from the one its existing
    // wrapper belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
