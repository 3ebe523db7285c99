/*
 * Runs Hilt member injection for ExchangeSuccessBottomSheet as part of attaching the fragment.
 * Each onAttach overload first builds a wrapper around the host context, then injects once through
 * an entry point on the component held by a lazily created FragmentComponentManager. The wrapper
 * is what getContext returns and what the layout inflater is cloned with, and the default view
 * model factory is passed through Hilt's fragment factory.
 */
package com.pelvonex.eWallet.ui.bottomSheet.exchange.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExchangeSuccessBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock first, so it must be volatile for that read to see a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Stores isFragmentGetContextFixDisabled for the host; getContext uses it to choose between null
   * and the wrapper when there is no host.
   */
  private boolean contextFixEnabled;

  /**
   * Flipped before injecting, so both onAttach overloads together inject members only once.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    // Builds the wrapper once; later calls from getContext or either onAttach leave the cached one
    // in place.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so only one manager is ever stored.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast to ExchangeSuccessBottomSheet throws ClassCastException for any other concrete type.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExchangeSuccessBottomSheet_GeneratedInjector) generatedComponent()).injectExchangeSuccessBottomSheet(((ExchangeSuccessBottomSheet) UnsafeCasts.<ExchangeSuccessBottomSheet>unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the fragment is attached the flag is still false, so this returns null rather than
    // building a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // The clone carries a wrapper for this fragment, so inflated views resolve against its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A cached wrapper whose activity differs from the new one causes an IllegalStateException
    // with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
