/*
 * Abstract binding for sentiment_asset_class_filter_dialog that exposes its RecyclerView and
 * confirm button as fields, and the Impl sets them from the mapped views. Code gets an instance
 * from inflate, which creates the views and the binding together, or from bind, which wraps a view
 * already inflated from this layout. The default component is used when none is passed.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of sentiment_asset_class_filter_dialog: the sentiment filter sheet's list of asset
 * classes and its confirm button.
 */
public abstract class SentimentAssetClassFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assetClassList;

  @NonNull
  public final Button confirmButton;

  /**
   * The Impl passes 0 for _localFieldCount, because the layout observes no fields.
   */
  protected SentimentAssetClassFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView assetClassList, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetClassList = assetClassList;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static SentimentAssetClassFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentimentAssetClassFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the Impl the mapper creates for this layout id. attachToRoot has
    // LayoutInflater's meaning.
    return ViewDataBinding.<SentimentAssetClassFilterDialogBinding>inflateInternal(inflater, R.layout.sentiment_asset_class_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SentimentAssetClassFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentimentAssetClassFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding from the view's layout tag, so the view must come from this
    // layout.
    return (SentimentAssetClassFilterDialogBinding) bind(component, view, R.layout.sentiment_asset_class_filter_dialog);
  }
}
