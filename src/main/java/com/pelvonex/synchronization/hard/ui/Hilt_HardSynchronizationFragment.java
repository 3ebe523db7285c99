/*
 * Base class for HardSynchronizationFragment that connects it to Hilt's fragment component. On
 * attach, it first lets the superclass attach, then wraps the host context through
 * FragmentComponentManager, then injects the fragment's members once. getContext() and
 * onGetLayoutInflater() hand out component-aware wrappers, so views and callers see a context tied
 * to this fragment's component. The three private fields carry this state across the lifecycle
 * callbacks.
 */
package com.pelvonex.synchronization.hard.ui;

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

public abstract class Hilt_HardSynchronizationFragment extends SingleActivityComposeFragment {
  /**
   * Context wrapper that carries the fragment component. It is created on first need and then
   * reused for all later getContext() calls.
   */
  private ContextWrapper componentContext;

  /**
   * Records the FragmentGetContextFix flag read from the base context. getContext() uses it to
   * decide whether to return null when no base context is attached.
   */
  private boolean contextFixApplied;

  /**
   * Guard that limits member injection to once per fragment instance, even though both onAttach
   * overloads call inject().
   */
  private boolean injected = false;

  /**
   * Creates the wrapper only once. Later calls keep the first wrapper and the first flag value,
   * even if the base context changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context, null is returned unless the context fix flag says otherwise.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so a reentrant call during injection does not
    // inject twice.
    if (!injected) {
      injected = true;
      ((HardSynchronizationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((HardSynchronizationFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first so that super.getContext() returns the host context before the
    // wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around the inflater rather than the fragment context,
    // so views inflated by this fragment can resolve the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // When a wrapper already exists, attaching to a different activity fails this check, which
    // stops a retained fragment from keeping a component tied to its old activity. On the first
    // attach the wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
