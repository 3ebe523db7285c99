/*
 * Abstract binding of one filter row. Its single view is the check box, and the bindable mData
 * holds the AssetClassRow that the Impl writes into it. Rows are created with inflate or attached
 * to existing views with bind, and then setData is called. getData returns whatever was set last,
 * which may be null.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.sentiment.filter.AssetClassRow;

/**
 * Data binding of sentiment_asset_class_filter_item: one asset class check box of the sentiment
 * filter sheet, bound to its row.
 */
public abstract class SentimentAssetClassFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox assetClassCheckBox;

  /**
   * Set only through setData, which the Impl overrides to also schedule a rebind. Writing the
   * field directly would not update the view.
   */
  @Bindable
  protected AssetClassRow mData;

  protected SentimentAssetClassFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox assetClassCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetClassCheckBox = assetClassCheckBox;
  }

  public abstract void setData(@Nullable AssetClassRow data);

  @Nullable
  public AssetClassRow getData() {
    return mData;
  }

  @NonNull
  public static SentimentAssetClassFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentimentAssetClassFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the layout and its Impl in one call. attachToRoot has LayoutInflater's meaning.
    return ViewDataBinding.<SentimentAssetClassFilterItemBinding>inflateInternal(inflater, R.layout.sentiment_asset_class_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SentimentAssetClassFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentimentAssetClassFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from sentiment_asset_class_filter_item, because the mapper
    // picks the binding from the view's layout tag.
    return (SentimentAssetClassFilterItemBinding) bind(component, view, R.layout.sentiment_asset_class_filter_item);
  }
}
