/*
 * Base for PayoutResultFragment that connects it to a Hilt fragment component. On either onAttach
 * overload it wraps the host context in a component-aware ContextWrapper, then injects the
 * fragment through the PayoutResultFragment_GeneratedInjector that the component implements.
 * getContext() and the layout inflater both hand out that wrapper, so the fragment and the views
 * it inflates reach the same component.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult;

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

public abstract class Hilt_PayoutResultFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected;

  Hilt_PayoutResultFragment() {
    this.injected = false;
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, and a later attach reuses it, which is why the Activity
    // overload checks that it still belongs to the same activity.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public Context getContext() {
    // While detached the base context is null, and unless the fix is disabled this returns null
    // rather than the wrapper saved at an earlier attach.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.componentContext;
    }
  }

  protected void injectIfNecessary() {
    if (!this.injected) {
      // The flag is set before the injector runs, so a later attach never injects a second time,
      // even if this call throws.
      this.injected = true;
      ((PayoutResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((PayoutResultFragment) UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // checkState fails if a wrapper kept from an earlier attach resolves to a different activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.injectIfNecessary();
  }
}
