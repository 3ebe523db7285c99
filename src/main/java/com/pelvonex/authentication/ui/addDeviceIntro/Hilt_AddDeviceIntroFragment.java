/*
 * Base class for AddDeviceIntroFragment that performs Hilt field injection and wraps the
 * fragment's context so that it resolves dependencies from the fragment component. Both onAttach
 * overloads first create the context wrapper lazily through ensureComponentManager and then call
 * inject. inject runs the injector only once per instance. getContext and onGetLayoutInflater hand
 * out contexts wrapped around this same fragment.
 */
package com.pelvonex.authentication.ui.addDeviceIntro;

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

public abstract class Hilt_AddDeviceIntroFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContextWrapper;

  /**
   * Recorded when the wrapper is created. If the fix is disabled, getContext keeps returning the
   * wrapper even after super.getContext() becomes null.
   */
  private boolean contextFixDisabled;

  /**
   * Guards inject so that repeated onAttach calls, through either overload, inject only once.
   */
  private boolean injected = false;

  private void ensureComponentManager()
  {
    if (componentContextWrapper == null)
    {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext()
  {
    // Before attach, or after detach with the fix enabled, the fragment reports no context instead
    // of a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentManager();
    return componentContextWrapper;
  }

  @Override
  protected void inject()
  {
    if (!injected) {
      injected = true;
      ((AddDeviceIntroFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((AddDeviceIntroFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects reattachment to a different activity: if a wrapper already exists, it must resolve
    // to the same activity that is attaching now.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
