/*
 * Base view that injects InstrumentPendingOrdersBridge's dependencies from a Hilt ViewComponent
 * during construction. The ViewComponentManager is created on first use and kept.
 * injectIfNecessary casts the component to InstrumentPendingOrdersBridge_GeneratedInjector and
 * injects once per instance, because the injected flag is set first. When isInEditMode is true, as
 * in the layout editor, injection is skipped and injected fields stay unset.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvonex.architecture.ui.fragment.xml.composeView.XtbComposeCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InstrumentPendingOrdersBridge extends XtbComposeCustomView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_InstrumentPendingOrdersBridge(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      injectIfNecessary();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((InstrumentPendingOrdersBridge_GeneratedInjector) generatedComponent()).inject((InstrumentPendingOrdersBridge) UnsafeCasts.unsafeCast(this));
    }
  }
}
