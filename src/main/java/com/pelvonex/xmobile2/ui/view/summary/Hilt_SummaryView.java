/*
 * Base of SummaryView that injects it from its Hilt view component during construction, except in
 * the layout editor.
 */
package com.pelvonex.xmobile2.ui.view.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs inside the superclass constructor, so fields are injected before SummaryView's own
    // initializers and init block; in edit mode they stay unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    // Created on first use; createComponentManager is protected, so a subclass can supply another
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops and is set before injecting, so a failed injection
    // is not retried.
    if (!injected) {
      injected = true;
      ((SummaryView_GeneratedInjector) this.generatedComponent()).injectSummaryView(UnsafeCasts.<SummaryView>unsafeCast(this));
    }
  }
}
