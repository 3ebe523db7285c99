/*
 * Base AppCompatTextView that gives BigDecimalNoPipsTextView its injected formatter during
 * construction. The constructor calls inject. inject takes the component from the lazily created
 * ViewComponentManager, casts it to BigDecimalNoPipsTextView_GeneratedInjector and injects this
 * view. This runs before the subclass's own field initializers and constructor body.
 */
package com.pelvonex.bigdecimal.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BigDecimalNoPipsTextView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_BigDecimalNoPipsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // isInEditMode is true in layout previews, where no component exists; the subclass's injected
    // fields are then never set.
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
    if (!injected) {
      // Setting the flag first keeps injection to at most one call per view.
      injected = true;
      ((BigDecimalNoPipsTextView_GeneratedInjector) this.generatedComponent()).injectBigDecimalNoPipsTextView(UnsafeCasts.<BigDecimalNoPipsTextView>unsafeCast(this));
    }
  }
}
