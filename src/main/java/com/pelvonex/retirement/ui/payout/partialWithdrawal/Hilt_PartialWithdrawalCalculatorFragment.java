/*
 * Base for PartialWithdrawalCalculatorFragment that attaches it to a Hilt fragment component.
 * Either onAttach overload first wraps the host context in a component-aware ContextWrapper and
 * then injects the fragment once, through the
 * PartialWithdrawalCalculatorFragment_GeneratedInjector obtained from the component. getContext()
 * and onGetLayoutInflater() both return that wrapper, so code in the fragment and in its views
 * resolves against one component.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal;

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

public abstract class Hilt_PartialWithdrawalCalculatorFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected;

  Hilt_PartialWithdrawalCalculatorFragment() {
    this.injected = false;
  }

  private void initializeComponentContext() {
    // The null check makes this idempotent: the first attach creates the wrapper and reads the fix
    // flag, and later calls keep both values.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public Context getContext() {
    // When the base context is null, as it is before attach, this returns null unless the fix is
    // disabled, in which case it returns any wrapper left from a previous attach.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.componentContext;
    }
  }

  protected void injectIfNecessary() {
    if (!this.injected) {
      // The flag is flipped before the injector call, so a repeated attach skips injection even if
      // the first attempt threw.
      this.injected = true;
      ((PartialWithdrawalCalculatorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((PartialWithdrawalCalculatorFragment) UnsafeCasts.unsafeCast(this));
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
    // The clone makes views inflated for this fragment see the component wrapper instead of the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // A wrapper from an earlier attach must resolve to this same activity, or checkState fails
    // with the message shown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.injectIfNecessary();
  }
}
