/*
 * Declares typed references to the seven views of top_movers_details: a back image, a title,
 * category and period labels, a direction switch, a list and an empty view. The inflate overloads
 * create the layout and the bind overloads wrap a view already inflated from it, and both use
 * DataBindingUtil's default component when none is given. The constructor fills the fields once,
 * and the impl calls it with the views it mapped by id.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xui.empty.EmptyView;

/**
 * Data binding of top_movers_details: the top movers screen (list, filters and empty view); the fragment looks its views up itself.
 */
public abstract class TopMoversDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topMoversBack;

  @NonNull
  public final TextView topMoversTitle;

  @NonNull
  public final TextView topMoversCategory;

  @NonNull
  public final TextView topMoversPeriod;

  @NonNull
  public final Switch topMoversDirection;

  @NonNull
  public final RecyclerView topMoversList;

  @NonNull
  public final EmptyView topMoversEmptyView;

  /**
   * The views are stored as given, and nothing here checks them for null, so the caller must pass
   * views that exist in the layout.
   */
  protected TopMoversDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topMoversBack, TextView topMoversTitle, TextView topMoversCategory, TextView topMoversPeriod, Switch topMoversDirection, RecyclerView topMoversList, EmptyView topMoversEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topMoversBack = topMoversBack;
    this.topMoversTitle = topMoversTitle;
    this.topMoversCategory = topMoversCategory;
    this.topMoversPeriod = topMoversPeriod;
    this.topMoversDirection = topMoversDirection;
    this.topMoversList = topMoversList;
    this.topMoversEmptyView = topMoversEmptyView;
  }

  @NonNull
  public static TopMoversDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMoversDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<TopMoversDetailsBinding>inflateInternal(inflater, R.layout.top_movers_details, root, attachToRoot, component);
  }

  @NonNull
  public static TopMoversDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMoversDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type, so the view must come from
    // top_movers_details.
    return (TopMoversDetailsBinding) bind(component, view, R.layout.top_movers_details);
  }
}
