/*
 * Gives ButtonTwoRows its Hilt injection. The constructor calls inject(), which lazily builds a
 * ViewComponentManager, asks it for the generated component, and passes the view to that
 * component's inject method. The injected flag limits this to once per instance.
 */
package com.pelvonex.more.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvonex.architecture.ui.fragment.xml.composeView.XtbComposeCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ButtonTwoRows extends XtbComposeCustomView implements GeneratedComponentManagerHolder {
  private ViewComponentManager viewComponentManager;

  private boolean injected;

  Hilt_ButtonTwoRows(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Layout-editor previews skip injection, so in edit mode the injected fields stay null.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // The manager is created on first use and then reused, so every call to generatedComponent
    // returns the same component for this view.
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument asks for a view component that does not carry fragment bindings.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second call to inject() returns at once
      // instead of injecting again.
      injected = true;
      ((ButtonTwoRows_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ButtonTwoRows>unsafeCast(this));
    }
  }
}
