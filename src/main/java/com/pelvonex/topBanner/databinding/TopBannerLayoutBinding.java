/*
 * Declares the binding for the top banner layout and exposes its image button, constraint layout
 * and text view as final fields. The bind() overloads bind an existing view through the default
 * component or a given one.
 */
package com.pelvonex.topBanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.topBanner.R;

public abstract class TopBannerLayoutBinding extends ViewDataBinding {
  public final AppCompatImageButton imageButton;

  public final ConstraintLayout constraintLayout;

  public final TextView textView;

  protected TopBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imageButton, ConstraintLayout constraintLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }

  public static TopBannerLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TopBannerLayoutBinding bind(View view, Object component) {
    // Goes through the registered mappers with this layout id. DataBinderMapperImpl answers it
    // with a TopBannerLayoutBindingImpl, a subclass, so the cast holds for a correctly tagged
    // view.
    return (TopBannerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.topBannerLayout);
  }
}
