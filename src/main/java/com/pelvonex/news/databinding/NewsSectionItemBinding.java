/*
 * Abstract data-binding holder for one news row inside a section. It keeps the four text views and
 * two variables, a NewsListItemRow and an untyped actions object, and leaves their setters to the
 * implementation; only the row has a getter. The static bind overloads go through the binding
 * library with this layout's id.
 */
package com.pelvonex.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.news.R;
import com.pelvonex.news.ui.newsSection.NewsListItemRow;

/**
 * Data binding of news_section_item: one news row of an instrument's news section, bound through
 * headerNavigator (the row) and actions.
 */
public abstract class NewsSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsSectionDate;

  @NonNull
  public final TextView newsSectionTypeLabel;

  @NonNull
  public final TextView newsSectionTitle;

  @NonNull
  public final TextView newsSectionBody;

  /**
   * Set by setHeaderNavigator and read by the implementation's executeBindings.
   */
  @Nullable
  protected NewsListItemRow mHeaderNavigator;

  /**
   * Holds whatever object setActions receives; no type is enforced.
   */
  @Nullable
  protected Object mActions;

  protected NewsSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsSectionDate, TextView newsSectionTypeLabel, TextView newsSectionTitle,
      TextView newsSectionBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsSectionDate = newsSectionDate;
    this.newsSectionTypeLabel = newsSectionTypeLabel;
    this.newsSectionTitle = newsSectionTitle;
    this.newsSectionBody = newsSectionBody;
  }

  public abstract void setHeaderNavigator(@Nullable NewsListItemRow headerNavigator);

  public abstract void setActions(@Nullable Object actions);

  @Nullable
  public NewsListItemRow getHeaderNavigator() {
    return mHeaderNavigator;
  }

  @NonNull
  public static NewsSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding library resolving this layout id to this type or a subclass.
    return (NewsSectionItemBinding) bind(component, view, R.layout.newsSectionItemLayout);
  }
}
