/*
 * Abstract data binding for the education fragment layout. It exposes the list, the title, the
 * included header binding and the video container, plus the view model and header view model
 * variables. The static bind methods hand the view to ViewDataBinding.bind under the fragment
 * layout id, and the result is cast to this type. Subclasses implement the setters that store the
 * variables.
 */
package com.pelvonex.education.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.architecture.ui.databinding.HeaderSmallDefaultBinding;
import com.pelvonex.architecture.ui.utils.header.HeaderViewModel;
import com.pelvonex.education.R;
import com.pelvonex.education.ui.IEducationViewModel;

public abstract class EducationFragmentBinding extends ViewDataBinding {
  protected IEducationViewModel viewModel;

  protected HeaderViewModel headerViewModel;

  public final ListView list;

  public final AppCompatTextView title;

  public final HeaderSmallDefaultBinding header;

  public final FrameLayout videoView;

  protected EducationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView list, AppCompatTextView title,
      HeaderSmallDefaultBinding header, FrameLayout videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
    this.header = header;
    this.videoView = videoView;
  }

  public static EducationFragmentBinding bind(View view) {
    // Uses the application-wide default binding component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EducationFragmentBinding bind(View view, Object _bindingComponent) {
    return (EducationFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.educationFragment);
  }

  public abstract void setHeaderViewModel(HeaderViewModel headerViewModel);

  public abstract void setViewModel(IEducationViewModel viewModel);
}
