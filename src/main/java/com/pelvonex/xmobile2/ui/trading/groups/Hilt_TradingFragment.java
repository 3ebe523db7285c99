/*
 * Base class for TradingFragment that wraps the fragment's context for Hilt and injects the
 * fragment's members on attach. Both onAttach overloads create the wrapper at most once and then
 * call inject, whose flag keeps injection to a single run. getContext and onGetLayoutInflater both
 * return wrappers built for this fragment.
 */
package com.pelvonex.xmobile2.ui.trading.groups;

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

public abstract class Hilt_TradingFragment extends SingleActivityFragment {
  /**
   * Created lazily by initComponentContext and reused from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext returns the
   * wrapper even while super.getContext is null.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  Hilt_TradingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    // The null check makes later calls, from either onAttach or getContext, reuse the first
    // wrapper and the first flag reading.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When there is no host context and the flag is false, getContext returns null, as a detached
    // fragment's getContext does.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Members are injected only on the first call.
    if (!injected) {
      injected = true;
      ((TradingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((TradingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper made for this fragment means views inflated through it
    // see that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The stored wrapper belongs to the first activity, so attaching to a different activity fails
    // this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
