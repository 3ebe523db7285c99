/*
 * Binds the developer screen's text views to LiveData strings from an IDeveloperViewModel and
 * passes a header view model to the included header binding. The constructor gathers all views
 * with mapBindings, stores them through the base class and calls invalidateAll so the first pass
 * fills everything. Setters and LiveData callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads and re-registers each
 * affected LiveData, writes the matching views and then flushes the header binding. After
 * construction, every read and write of dirtyFlags happens inside synchronized (this).
 */
package com.pelvonex.devHub.developer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvonex.architecture.ui.R;
import com.pelvonex.architecture.ui.databinding.HeaderSmallDefaultBinding;
import com.pelvonex.architecture.ui.utils.header.HeaderViewModel;
import com.pelvonex.devHub.developer.BR;
import com.pelvonex.devHub.developer.ui.IDeveloperViewModel;

public class DeveloperFragmentBindingImpl extends DeveloperFragmentBinding {
  /**
   * Describes the one included layout: the root, slot 0, contains header_small_default, whose
   * binding lands at index 12 of the 26-slot bindings array.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  /**
   * Gives views found by id, rather than by binding tag, the fixed slots 13 to 25 of the bindings
   * array.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  // One bit per observed LiveData (0-11), the included header (0x10) and each variable (0x1000, 0x2000)
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(26);
    includedLayouts.setIncludes(0, new String[] { "header_small_default" }, new int[] { 12 }, new int[] { R.layout.headerSmallDefault });
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.guidelineTop, 13);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentStatusText, 14);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.guidelineEnd, 15);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentValueRow, 16);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentActionRow, 17);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.guidelineStart, 18);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentBottomRow, 19);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentHeaderRow, 20);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentDividerRow, 21);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentTopRow, 22);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentFooterText, 23);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentSubtitleRow, 24);
    viewIdMap.put(com.pelvonex.devHub.developer.R.id.fragmentTitleRow, 25);
  }
  
  public DeveloperFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated view tree once and fills 26 slots: the root, the tagged
    // views, the included header binding and the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
  }
  
  private DeveloperFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base constructor expects. The local field count of 12
    // gives one observer slot to each field id 0 to 11 that onFieldChange handles.
    super(bindingComponent, root, 12, (TextView)bindings[3], (View)bindings[17], (TextView)bindings[5], (View)bindings[19], (TextView)bindings[7], (View)bindings[21], (TextView)bindings[9], (View)bindings[23], (TextView)bindings[6], (View)bindings[20], (Guideline)bindings[14], (TextView)bindings[10], (View)bindings[24], (TextView)bindings[11], (TextView)bindings[25], (TextView)bindings[8], (View)bindings[22], (HeaderSmallDefaultBinding)bindings[12], (TextView)bindings[2], (View)bindings[16], (TextView)bindings[1], (View)bindings[15], (TextView)bindings[4], (View)bindings[18], (Guideline)bindings[13]);
    // Clears the marker tags mapBindings used to find these views.
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.noteText.setTag(null);
    this.footerText.setTag(null);
    this.actionText.setTag(null);
    this.valueTextSecondary.setTag(null);
    // Marks the header binding as contained by this one, so rebind requests from the header are
    // routed through this binding.
    setContainedBinding(this.headerBinding);
    this.headerText.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.bottomText.setTag(null);
    this.topText.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with the full-refresh bit, so the first pass reads every
    // LiveData and writes every view.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock and the header is asked separately, so pending work in
    // either one counts.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.headerBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4000 is part of every mask executeBindings tests, including 0x6FEF and 0x5000, so this
      // single bit forces a full refresh.
      this.dirtyFlags = 16384L;
    } 
    this.headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; slot 4 is
    // routed to the header-binding handler. Each handler ORs one bit into dirtyFlags when the
    // change counts.
    switch (localFieldId) {
      default:
        return false;
      case 0:
        return onChangeStatusText((LiveData<String>)object, fieldId);
      case 1:
        return onChangeTitleText((LiveData<String>)object, fieldId);
      case 2:
        return onChangeActionText((LiveData<String>)object, fieldId);
      case 3:
        return onChangeSubtitleText((LiveData<String>)object, fieldId);
      case 4:
        return onChangeHeaderBinding((HeaderSmallDefaultBinding)object, fieldId);
      case 5:
        return onChangeBottomText((LiveData<String>)object, fieldId);
      case 6:
        return onChangeNoteText((LiveData<String>)object, fieldId);
      case 7:
        return onChangeTopText((LiveData<String>)object, fieldId);
      case 8:
        return onChangeDividerText((LiveData<String>)object, fieldId);
      case 9:
        return onChangeValueText((LiveData<String>)object, fieldId);
      case 10:
        return onChangeFooterText((LiveData<String>)object, fieldId);
      case 11:
        // Slot 11 leaves the switch and reaches the call below; any slot outside 0 to 11 has
        // already returned false.
        break;
    } 
    return onChangeHeaderNavigatorText((LiveData<String>)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so its LiveData observers follow the same lifecycle.
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Matches BR ids 12 and 25. Any other id returns false without storing anything, and a value
    // of the wrong type fails in the cast.
    if (BR.headerViewModel == variableId) {
      setHeaderViewModel((HeaderViewModel)variable);
    } else {
      if (BR.viewModel != variableId)
        return false; 
      setViewModel((IDeveloperViewModel)variable);
    } 
    return true;
  }
  
  @Override
  public void setHeaderViewModel(HeaderViewModel HeaderViewModel) {
    this.headerViewModel = HeaderViewModel;
    synchronized (this) {
      // Bit 0x1000 is tested only by mask 0x5000, so this re-sets the header view model without
      // re-reading any LiveData.
      this.dirtyFlags |= 0x1000L;
    } 
    notifyPropertyChanged(BR.headerViewModel);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(IDeveloperViewModel IDeveloperViewModel) {
    this.viewModel = IDeveloperViewModel;
    synchronized (this) {
      // Bit 0x2000 is in every LiveData mask, so a new screen view model re-reads and re-registers
      // all eleven LiveData values and rewrites all eleven text views.
      this.dirtyFlags |= 0x2000L;
    } 
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Flags are taken and zeroed in one locked step. A change arriving while the pass runs sets
    // fresh bits and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    HeaderViewModel headerViewModel = this.headerViewModel;
    IDeveloperViewModel viewModel = this.viewModel;
    long tmpDirtyFlags = dirtyFlags;
    String textNoteText = null;
    String textStatusText = null;
    String textTitleText = null;
    String textSubtitleText = null;
    String textValueText = null;
    String textFooterText = null;
    String textActionText = null;
    String textValueTextSecondary = null;
    String textHeaderText = null;
    String textBottomText = null;
    String textTopText = null;
    // 0x6FEF covers bits 0 to 3, 5 to 11, 13 and 14 but leaves out 0x10 and 0x1000. A change to
    // only the header binding or the header view model therefore skips all LiveData work.
    if ((tmpDirtyFlags & 0x6FEFL) != 0L) {
      // Worked case: a change in slot 0 sets bit 0x1, and 0x1 & 0x6001 is non-zero, so only this
      // block runs and only bottomText is written later. Slots 1 to 3 and 5 to 11 follow the same
      // pattern with bits 0x2 to 0x800.
      if ((dirtyFlags & 0x6001L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getDeveloperName();
        } else {
          liveData1 = null;
        } 
        // Runs even when viewModel is null. Passing null drops the observer in slot 0, and a new
        // LiveData replaces it, so later emissions return through onFieldChange with id 0.
        updateLiveDataRegistration(0, liveData1);
        // A LiveData that has no value yet leaves the text null, and the view is then written with
        // null.
        if (liveData1 != null)
          textBottomText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6002L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getUserToken();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(1, liveData1);
        if (liveData1 != null)
          textSubtitleText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6004L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getNetworkState();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(2, liveData1);
        if (liveData1 != null)
          textActionText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6008L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getLogs();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(3, liveData1);
        if (liveData1 != null)
          textValueText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6020L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getDeviceId();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(5, liveData1);
        if (liveData1 != null)
          textHeaderText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6040L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getFlavor();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(6, liveData1);
        if (liveData1 != null)
          textTopText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6080L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getEnvironment();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(7, liveData1);
        if (liveData1 != null)
          textStatusText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6100L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getAppVersion();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(8, liveData1);
        if (liveData1 != null)
          textValueTextSecondary = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6200L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getApiUrl();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(9, liveData1);
        if (liveData1 != null)
          textNoteText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6400L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getCrashReports();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(10, liveData1);
        if (liveData1 != null)
          textFooterText = (String)liveData1.getValue(); 
      } 
      if ((dirtyFlags & 0x6800L) != 0L) {
        LiveData<String> liveData1;
        if (viewModel != null) {
          liveData1 = viewModel.getBuildType();
        } else {
          liveData1 = null;
        } 
        updateLiveDataRegistration(11, liveData1);
        if (liveData1 != null)
          textTitleText = (String)liveData1.getValue(); 
      } 
    } 
    // Views are written only when their bits were set, so unrelated text views keep their content.
    // Each mask matches the one used to read its value above.
    if ((dirtyFlags & 0x6080L) != 0L)
      TextViewBindingAdapter.setText(this.statusText, textStatusText); 
    if ((dirtyFlags & 0x6800L) != 0L)
      TextViewBindingAdapter.setText(this.titleText, textTitleText); 
    if ((dirtyFlags & 0x6002L) != 0L)
      TextViewBindingAdapter.setText(this.subtitleText, textSubtitleText); 
    if ((dirtyFlags & 0x6008L) != 0L)
      TextViewBindingAdapter.setText(this.valueText, textValueText); 
    if ((dirtyFlags & 0x6200L) != 0L)
      TextViewBindingAdapter.setText(this.noteText, textNoteText); 
    if ((dirtyFlags & 0x6400L) != 0L)
      TextViewBindingAdapter.setText(this.footerText, textFooterText); 
    if ((dirtyFlags & 0x6004L) != 0L)
      TextViewBindingAdapter.setText(this.actionText, textActionText); 
    if ((dirtyFlags & 0x6100L) != 0L)
      TextViewBindingAdapter.setText(this.valueTextSecondary, textValueTextSecondary); 
    // Only a new header view model (0x1000) or a full refresh (0x4000) passes it on; LiveData
    // changes leave the header's variable alone.
    if ((dirtyFlags & 0x5000L) != 0L)
      this.headerBinding.setViewModel(headerViewModel); 
    if ((dirtyFlags & 0x6020L) != 0L)
      TextViewBindingAdapter.setText(this.headerText, textHeaderText); 
    if ((dirtyFlags & 0x6001L) != 0L)
      TextViewBindingAdapter.setText(this.bottomText, textBottomText); 
    if ((dirtyFlags & 0x6040L) != 0L)
      TextViewBindingAdapter.setText(this.topText, textTopText); 
    // Runs on every pass, so the header binding flushes its own pending work, including after a
    // header-only change that wrote no text.
    ViewDataBinding.executeBindingsOn(this.headerBinding);
  }
  
  private boolean onChangeHeaderBinding(HeaderSmallDefaultBinding headerBinding, int fieldId) {
    // Only a change reported with BR.all (0) marks this binding dirty. Returning true makes the
    // base class schedule a rebind, while false leaves nothing pending.
    if (fieldId == BR.all) {
      synchronized (this) {
        // Bit 0x10 is in none of the tested masks, so the pass it triggers only reaches the
        // closing executeBindingsOn call.
        this.dirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeHeaderNavigatorText(LiveData<String> headerNavigatorText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        // Bit 0x800 pairs with mask 0x6800, which re-reads the LiveData in slot 11.
        this.dirtyFlags |= 0x800L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeTitleText(LiveData<String> titleText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        // Bit 0x2 pairs with mask 0x6002, which re-reads slot 1.
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeSubtitleText(LiveData<String> subtitleText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeValueText(LiveData<String> valueText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeFooterText(LiveData<String> footerText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        this.dirtyFlags |= 0x400L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeActionText(LiveData<String> actionText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeDividerText(LiveData<String> dividerText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeBottomText(LiveData<String> bottomText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        // Bit 0x20 pairs with mask 0x6020, which re-reads slot 5.
        this.dirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeTopText(LiveData<String> topText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        this.dirtyFlags |= 128L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeStatusText(LiveData<String> statusText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        // Bit 0x1 pairs with mask 0x6001, which re-reads slot 0.
        this.dirtyFlags |= 1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeNoteText(LiveData<String> noteText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        // Bit 0x40 pairs with mask 0x6040, which re-reads slot 6.
        this.dirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
}
