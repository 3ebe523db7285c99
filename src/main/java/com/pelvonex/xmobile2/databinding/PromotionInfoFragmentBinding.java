/*
 * Abstract binding that holds the title, description and OK button views of
 * promotion_info_fragment. PromotionInfoFragmentBindingImpl fills these fields from its mapped
 * view array. The static inflate methods create the layout and its binding together, while bind
 * wraps a view already inflated from that layout. Both use the app-wide default component unless
 * one is passed.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of promotion_info_fragment: the zero-commission promotion's title, explanation and
 * OK button.
 */
public abstract class PromotionInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView promotionInfoTitle;

  @NonNull
  public final TextView promotionInfoDescription;

  @NonNull
  public final Button promotionInfoOkButton;

  /**
   * _localFieldCount is how many observable fields the superclass watches, and the Impl passes 0.
   */
  protected PromotionInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView promotionInfoTitle, TextView promotionInfoDescription,
      Button promotionInfoOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionInfoTitle = promotionInfoTitle;
    this.promotionInfoDescription = promotionInfoDescription;
    this.promotionInfoOkButton = promotionInfoOkButton;
  }

  @NonNull
  public static PromotionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the inflated view is added to root only when attachToRoot is true,
    // and root may be null in that case.
    return ViewDataBinding.<PromotionInfoFragmentBinding>inflateInternal(inflater, R.layout.promotion_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the binding from the view's layout tag, so the view must come from
    // promotion_info_fragment.
    return (PromotionInfoFragmentBinding) bind(component, view, R.layout.promotion_info_fragment);
  }
}
