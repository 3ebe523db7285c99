/*
 * Holds the logo image view and the title and alpha values for a subclass to bind. The static bind
 * methods attach an already inflated view to the searchInstrumentLogoLayout layout through
 * ViewDataBinding. When no component is given, DataBindingUtil's default component is used.
 */
package com.pelvonex.searchlegacy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.searchlegacy.R;

/**
 * Data binding of search_instrument_logo_layout: an instrument's logo, loaded from logoUrl, at the
 * given opacity.
 */
public abstract class SearchInstrumentLogoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logo;

  @Nullable
  protected String title;

  @Nullable
  protected Float alpha;

  protected SearchInstrumentLogoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  /**
   * Subclasses store the title and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static SearchInstrumentLogoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchInstrumentLogoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to the searchInstrumentLogoLayout
    // layout.
    return (SearchInstrumentLogoLayoutBinding) bind(component, view, R.layout.searchInstrumentLogoLayout);
  }
}
