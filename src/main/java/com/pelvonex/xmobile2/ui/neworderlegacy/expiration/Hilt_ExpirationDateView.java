/*
 * Base FrameLayout for ExpirationDateView that injects the view's members once, from its
 * constructor, except in the layout editor preview. componentManager() creates the
 * ViewComponentManager on its first call and caches it. generatedComponent() reads through that
 * manager, and inject() casts the result to ExpirationDateView_GeneratedInjector.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.expiration;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExpirationDateView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ExpirationDateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // In the layout editor preview nothing is injected.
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
    // The flag turns every later call into a no-op, so the members are filled only once.
    if (!injected) {
      injected = true;
      ((ExpirationDateView_GeneratedInjector) this.generatedComponent()).injectExpirationDateView(UnsafeCasts.<ExpirationDateView>unsafeCast(this));
    }
  }
}
