/*
 * Concrete binding for the education fragment: it maps the inflated views, records changed inputs
 * in mDirtyFlags and applies them in executeBindings. Setters and LiveData change callbacks set
 * flag bits under the object's lock and request a rebind. executeBindings then takes and clears
 * the flags, reads the view model's list-visibility and message LiveData, and observes them as
 * local fields 1 and 2. It updates list and title visibility, the title text and the included
 * header, whose lifecycle owner, invalidation and pending state follow this binding's.
 */
package com.pelvonex.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvonex.architecture.ui.R;
import com.pelvonex.architecture.ui.databinding.HeaderSmallDefaultBinding;
import com.pelvonex.architecture.ui.utils.header.HeaderViewModel;
import com.pelvonex.education.BR;
import com.pelvonex.education.ui.IEducationViewModel;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

public class EducationFragmentBindingImpl extends EducationFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  // Dirty flags: 0x1 header, 0x2 viewModel.loading, 0x4 viewModel.title,
  // 0x8 headerViewModel, 0x10 viewModel, 0x20 invalidate all
  private long mDirtyFlags = -1L;

  static {
    // Five binding slots: 0 is the root, 1 and 2 are the list and title, 3 is the included header
    // layout, and 4 is the view with id videoContainer, which fills the videoView field.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"header_small_default"}, new int[] {3}, new int[] {R.layout.headerSmallDefault});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelvonex.education.R.id.videoContainer, 4);
  }

  public EducationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EducationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields are observed: 0 is the header binding, 1 the visibility LiveData and 2
    // the message LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (ListView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (HeaderSmallDefaultBinding) bindings[3]
        , (FrameLayout) bindings[4]
        );
    this.list.setTag(null);
    this.title.setTag(null);
    setContainedBinding(this.header);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies every value, even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // BR.headerViewModel and BR.viewModel are 12 and 25; any other id returns false to show the
    // variable is not declared here.
    if (BR.headerViewModel == variableId) {
      setHeaderViewModel((HeaderViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((IEducationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderViewModel(HeaderViewModel headerViewModel) {
    this.headerViewModel = headerViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.headerViewModel);
    super.requestRebind();
  }

  @Override
  public void setViewModel(IEducationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the included header observe its own LiveData with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((HeaderSmallDefaultBinding) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeader(HeaderSmallDefaultBinding header, int fieldId) {
    // Only a whole-object change, signalled as BR._all, marks the header dirty; any other field id
    // returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a bit set while views are being updated
      // survives for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleGet = null;
    boolean viewModelLoadingGet = false;
    HeaderViewModel headerViewModel = this.headerViewModel;
    IEducationViewModel viewModel = this.viewModel;
    boolean viewModelLoadingBoolean = false;

    if ((dirtyFlags & 0x36L) != 0) {
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getListVisible();
            }
            // Registering local field 1 with the current LiveData, possibly null, keeps
            // observation pointed at whatever the view model now returns.
            updateLiveDataRegistration(1, viewModelLoading);

            // read viewModel.loading.getValue()
            viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

            // read !viewModel.loading.getValue()
            viewModelLoadingBoolean = ViewDataBinding.safeUnbox(!viewModelLoadingGet);
        }
        // Example: setViewModel sets 0x10, and 0x10 & 0x34 is non-zero, so the message is read
        // again as well; a message change alone sets 0x4 and skips the visibility branch.
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getMessage();
            }
            updateLiveDataRegistration(2, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleGet = viewModelTitle.getValue();
            }
        }
    }
    // safeUnbox turns a missing view model or a null value into false, so in that case the list is
    // hidden and the title shown.
    if ((dirtyFlags & 0x32L) != 0) {
        BindingsKt.setVisible(this.list, viewModelLoadingGet);
        BindingsKt.setVisible(this.title, viewModelLoadingBoolean);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // With no view model or no message value, the title text is set to null.
        TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.header.setViewModel(headerViewModel);
    }
    // Runs whatever the flags, so pending changes inside the included header are applied in the
    // same pass.
    ViewDataBinding.executeBindingsOn(this.header);
  }
}
