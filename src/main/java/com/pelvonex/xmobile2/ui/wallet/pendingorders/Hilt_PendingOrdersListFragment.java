/*
 * Base fragment that fills PendingOrdersListFragment's injected fields and gives it a context tied
 * to the Hilt fragment component. Both onAttach overloads build the wrapping context once and then
 * run inject, which fills the subclass through the generated injector. getContext and
 * onGetLayoutInflater hand out that wrapper, so code and inflated views resolve against the
 * component rather than the bare host context.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public abstract class Hilt_PendingOrdersListFragment extends SuperFragment {
  // Created lazily on first attach and then kept for the fragment's lifetime; getContext returns
  // this wrapper instead of the base context.
  private ContextWrapper componentContext;

  // Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled and is set only
  // together with componentContext, so it stays false until a wrapper exists.
  private boolean contextFixApplied;

  private boolean injected = false;

  Hilt_PendingOrdersListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper; later calls keep it, which is why onAttach(Activity)
    // checks that a cached wrapper points at the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If there is no base context and the flag is false, this returns null. If the flag is true it
    // was set alongside the wrapper, so the cached wrapper is returned even after the base context
    // is gone.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @CallSuper
  @Override
  protected void inject() {
    // Both onAttach overloads call inject, so this flag keeps the fields from being assigned
    // twice.
    if (!injected) {
      injected = true;
      PendingOrdersListFragment_GeneratedInjector injector = (PendingOrdersListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      com.pelvonex.xmobile2.ui.wallet.pendingorders.PendingOrdersListFragment fragment = (com.pelvonex.xmobile2.ui.wallet.pendingorders.PendingOrdersListFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component context, so views inflated from it can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper cached by an earlier attach must belong to this same activity. Otherwise the check
    // fails with the message below, because the stale wrapper would still point at the old
    // activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
    + " should not be retained.");
    initContextWrapper();
    inject();
  }
}
