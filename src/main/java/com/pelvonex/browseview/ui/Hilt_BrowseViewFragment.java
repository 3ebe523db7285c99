/*
 * Base class that wires BrowseViewFragment into Hilt. On attach it wraps the host context in a
 * fragment component context, then fills the fragment's fields once through
 * BrowseViewFragment_GeneratedInjector. getContext() and the layout inflater both hand out that
 * wrapper instead of the raw context.
 */
package com.pelvonex.browseview.ui;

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

public abstract class Hilt_BrowseViewFragment extends SingleActivityFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  /**
   * Guards inject(). Both onAttach overloads call it, so the fields are filled only the first
   * time.
   */
  private boolean injected = false;

  public Hilt_BrowseViewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextFixApplied is set only at the same moment as componentContext. So whenever
      // getContext() gets past its check with a null super context, the wrapper already exists.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the fragment has no context unless the context fix is disabled
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BrowseViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((BrowseViewFragment) (UnsafeCasts.unsafeCast(this)));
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
    // Cloning the inflater into the wrapper lets views inflated for this fragment reach the same
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if an earlier attach wrapped a context from a different activity, so one fragment
    // instance cannot carry its component across hosts.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
