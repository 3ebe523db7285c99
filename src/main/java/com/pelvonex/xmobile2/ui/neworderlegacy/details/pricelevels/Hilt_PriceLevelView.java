/*
 * Base ConstraintLayout for PriceLevelView that injects the view's members once, from its
 * constructor, except in the layout editor preview. componentManager() creates the
 * ViewComponentManager on its first call and keeps it. generatedComponent() reads through that
 * manager, and inject() casts the result to PriceLevelView_GeneratedInjector to fill the view.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PriceLevelView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PriceLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // In the layout editor preview this step is skipped, so views built there have no injected
    // members.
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes every call after the first do nothing, so the members are injected only once.
    if (!injected) {
      injected = true;
      ((PriceLevelView_GeneratedInjector) this.generatedComponent()).injectPriceLevelView(UnsafeCasts.<PriceLevelView>unsafeCast(this));
    }
  }
}
