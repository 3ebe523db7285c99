/*
 * Exposes the news section layout's two views and its view model variable. bind attaches to an
 * inflated view through the Data Binding library, and the concrete subclass
 * NewOrderNewsSectionLayBindingImpl does the binding work.
 */
package com.pelvonex.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.news.INewsSectionViewModel;
import com.pelvonex.news.R;

/**
 * Data binding of new_order_news_section_lay: the instrument's news rows and the button that
 * opens the whole news list.
 */
public abstract class NewOrderNewsSectionLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsShowMore;

  @NonNull
  public final RecyclerView newsRecyclerView;

  /**
   * Set only through setViewModel and null until then.
   */
  @Nullable
  protected INewsSectionViewModel mViewModel;

  /**
   * The subclass hands in the views after it has located them in the layout.
   */
  protected NewOrderNewsSectionLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsShowMore, RecyclerView newsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsShowMore = newsShowMore;
    this.newsRecyclerView = newsRecyclerView;
  }

  public abstract void setViewModel(@Nullable INewsSectionViewModel viewModel);

  @Nullable
  public INewsSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewOrderNewsSectionLayBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderNewsSectionLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout; the cast fails if the binding returned is of another
    // type.
    return (NewOrderNewsSectionLayBinding) bind(component, view, R.layout.newOrderNewsSectionLayout);
  }
}
