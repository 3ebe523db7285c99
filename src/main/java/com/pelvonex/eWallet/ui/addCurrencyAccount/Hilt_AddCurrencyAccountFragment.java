/*
 * Wires Hilt into AddCurrencyAccountFragment. Each onAttach overload lazily builds a context
 * wrapper tied to the fragment's component and then injects through
 * AddCurrencyAccountFragment_GeneratedInjector, which fills viewModelFactory. The injected flag
 * makes that run only once, even though both overloads call inject.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount;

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

public abstract class Hilt_AddCurrencyAccountFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // After detach, the base context is null: this returns null while contextFixApplied is false,
    // and the wrapper kept from the earlier attach when it is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Requires the runtime object to implement GeneratedComponentManagerHolder; otherwise the
      // checked cast throws ClassCastException.
      AddCurrencyAccountFragment_GeneratedInjector injector = ((AddCurrencyAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      AddCurrencyAccountFragment addCurrencyAccountFragment = UnsafeCasts.<AddCurrencyAccountFragment>unsafeCast(this);
      injector.inject(addCurrencyAccountFragment);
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
    // The clone carries a wrapper bound to this fragment, so views it inflates resolve through the
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects an attach to a different activity than the one the cached wrapper already points at,
    // by throwing IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
