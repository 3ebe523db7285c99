/*
 * Hooks the introduction fragment into Hilt: it lazily wraps the host context in a ContextWrapper
 * tied to this fragment, and it injects the fragment's members once through its injector
 * interface. Both onAttach overloads call super, then build the wrapper, then inject. After that,
 * getContext and the layout inflater serve the wrapped context.
 */
package com.pelvonex.activation.personal.ui.introduction;

public abstract class Hilt_IntroductionFragment extends com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment {
  private boolean disableGetContextFix;

  private android.content.ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Must run after super.onAttach, because it wraps super.getContext(). Once built, the wrapper is
   * never replaced, so it stays bound to the first host.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // With no host this returns null, unless the fix flag is disabled. In that case a wrapper from
    // an earlier attach may be returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag stops a second injection when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      IntroductionFragment_GeneratedInjector injector = ((IntroductionFragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectIntroductionFragment(dagger.hilt.internal.UnsafeCasts.<IntroductionFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedContext = componentContext;
    // A kept wrapper still points at the first activity, so attaching this fragment to a different
    // activity fails here with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
