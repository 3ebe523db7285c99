/*
 * Binds the More screen layout to three view models and keeps its views current. Setters and
 * onFieldChange record each change as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and reads only the values whose masks overlap them. It
 * pushes rows and states into the included item, button and onboarding bindings, then runs those
 * children's bindings in the same pass. Observed LiveData sources and included bindings share
 * local field ids 0 to 29, each routed back through onFieldChange to its own bit. A click on the
 * status layout reaches onClick2.
 */
package com.pelvonex.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvonex.more.BR;
import com.pelvonex.more.R;
import com.pelvonex.more.domain.model.SmartAssistantState;
import com.pelvonex.more.ui.intelligentbutton.IIntelligentButtonViewModel;
import com.pelvonex.more.ui.intelligentbutton.IntelligentButtonState;
import com.pelvonex.more.ui.list.IMoreViewModel;
import com.pelvonex.more.ui.list.MenuRow;
import com.pelvonex.more.ui.status.AccItem;
import com.pelvonex.more.ui.status.IMoreStatusViewModel;

/**
 * Implements the click listener callback so the one listener created in the constructor can route
 * clicks back into this binding. The constructor wires every included binding and calls
 * invalidateAll, which schedules the first full bind.
 */
public class MoreFragmentBindingImpl extends MoreFragmentBinding implements com.pelvonex.more.generated.callback.OnClickListener.Listener {

    /**
     * Included layouts per host slot: slot 0, the root, hosts two layouts placed in binding slots
     * 22 and 23, and slot 3 hosts eighteen, in slots 4 to 21. Each setIncludes call takes three
     * parallel arrays, so tags, slots and layout ids must stay the same length and in matching
     * order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 24 to 34. These views carry no bound expressions here and are
     * only handed to the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 3 container that hosts the eighteen included item and divider layouts. Nothing is bound
     * to it beyond clearing its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * Created once in the constructor with source id 1. It is attached to statusLayout only when
     * bit 33 is set, which happens on invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // one bit per observed field and variable; a set bit marks a pending rebind
    private long mDirtyFlags = -1L;

    static {
        // 35 is the total number of binding slots, 0 to 34. It must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"intelligent_button_more_layout", "onboarding_smart_assistant"},
            new int[] {22, 23},
            new int[] {R.layout.intelligentButtonMoreLayout, R.layout.onboardingSmartAssistant});
        sIncludes.setIncludes(3, 
            new String[] {"more_item", "more_item", "more_item", "more_item", "more_item", "standard_divider", "more_item", "more_item", "more_item", "more_item", "more_item", "standard_divider", "more_item", "more_item", "standard_divider", "more_item", "more_item", "more_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {R.layout.moreItem, R.layout.moreItem, R.layout.moreItem, R.layout.moreItem, R.layout.moreItem, com.pelvonex.xui.R.layout.standard_divider, R.layout.moreItem, R.layout.moreItem, R.layout.moreItem, R.layout.moreItem, R.layout.moreItem, com.pelvonex.xui.R.layout.standard_divider, R.layout.moreItem, R.layout.moreItem, com.pelvonex.xui.R.layout.standard_divider, R.layout.moreItem, R.layout.moreItem, R.layout.moreItem});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_group, 24);
        sViewsWithIds.put(R.id.content_group, 25);
        sViewsWithIds.put(R.id.list, 26);
        sViewsWithIds.put(R.id.two_rows_button, 27);
        sViewsWithIds.put(R.id.info_text, 28);
        sViewsWithIds.put(R.id.start_icon, 29);
        sViewsWithIds.put(R.id.description_text, 30);
        sViewsWithIds.put(R.id.subtitle_text, 31);
        sViewsWithIds.put(R.id.title_text, 32);
        sViewsWithIds.put(R.id.end_icon, 33);
        sViewsWithIds.put(R.id.scroll_view, 34);
    }

    public MoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 35-entry array indexed by binding slot.
        // It uses sIncludes to place included layouts and sViewsWithIds to place views marked only
        // by id. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of local observable fields and must match ids 0 to 29 handled in
        // onFieldChange. The casts below pair slots with superclass parameters by position, so
        // reordering either side pairs views with the wrong fields. For example, slot 32 is
        // title_text in sViewsWithIds and is passed first.
        super(bindingComponent, root, 30
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.pelvonex.xui.databinding.StandardDividerBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.pelvonex.more.ui.view.ButtonTwoRows) bindings[27]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[10]
            , (com.pelvonex.xui.databinding.StandardDividerBinding) bindings[9]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[19]
            , (com.pelvonex.xui.databinding.StandardDividerBinding) bindings[18]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[8]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[6]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[20]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[14]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[17]
            , (com.pelvonex.more.databinding.IntelligentButtonMoreLayoutBinding) bindings[22]
            , (android.widget.ScrollView) bindings[34]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[11]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[4]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[13]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[16]
            , (com.pelvonex.more.databinding.OnboardingSmartAssistantBinding) bindings[23]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each setContainedBinding call links an included binding to this one. A rebind requested
        // by the child is then routed through this binding and handled by its executeBindings.
        setContainedBinding(this.dividerMiddle);
        // Clears the lookup tag left in the layout on each view that receives a bound value or
        // listener, once mapping is done.
        this.accountName.setTag(null);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.sixthItem);
        setContainedBinding(this.dividerTop);
        setContainedBinding(this.thirteenthItem);
        setContainedBinding(this.dividerBottom);
        setContainedBinding(this.fifthItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourteenthItem);
        setContainedBinding(this.tenthItem);
        setContainedBinding(this.twelfthItem);
        setContainedBinding(this.intelligentButtonLayout);
        setContainedBinding(this.fifteenthItem);
        // Slot 3 is kept in a local field instead of being passed to the superclass.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.statusLayout.setTag(null);
        setContainedBinding(this.seventhItem);
        setContainedBinding(this.firstItem);
        setContainedBinding(this.ninthItem);
        setContainedBinding(this.eleventhItem);
        setContainedBinding(this.onboardingSmartAssistant);
        setContainedBinding(this.eighthItem);
        setContainedBinding(this.fourthItem);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.pelvonex.more.generated.callback.OnClickListener(this, 1);
        // Marks bit 33 and invalidates every child. The first executeBindings therefore reads
        // every view model value and registers every LiveData. Setters called before that pass
        // merge their bits into the same pending set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use. It then checks each
        // of the twenty included bindings in declaration order and returns on the first with
        // pending work. It returns false only when this binding and all children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (dividerTop.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        if (seventhItem.hasPendingBindings()) {
            return true;
        }
        if (eighthItem.hasPendingBindings()) {
            return true;
        }
        if (ninthItem.hasPendingBindings()) {
            return true;
        }
        if (tenthItem.hasPendingBindings()) {
            return true;
        }
        if (dividerMiddle.hasPendingBindings()) {
            return true;
        }
        if (eleventhItem.hasPendingBindings()) {
            return true;
        }
        if (twelfthItem.hasPendingBindings()) {
            return true;
        }
        if (dividerBottom.hasPendingBindings()) {
            return true;
        }
        if (thirteenthItem.hasPendingBindings()) {
            return true;
        }
        if (fourteenthItem.hasPendingBindings()) {
            return true;
        }
        if (fifteenthItem.hasPendingBindings()) {
            return true;
        }
        if (intelligentButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (onboardingSmartAssistant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8589934592 is 0x200000000, bit 33 alone. The assignment replaces the flags
                // instead of OR-ing into them, but every mask tested in executeBindings includes
                // bit 33. This one bit therefore forces every value to be reread and every view to
                // be set.
                mDirtyFlags = 8589934592L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        dividerTop.invalidateAll();
        sixthItem.invalidateAll();
        seventhItem.invalidateAll();
        eighthItem.invalidateAll();
        ninthItem.invalidateAll();
        tenthItem.invalidateAll();
        dividerMiddle.invalidateAll();
        eleventhItem.invalidateAll();
        twelfthItem.invalidateAll();
        dividerBottom.invalidateAll();
        thirteenthItem.invalidateAll();
        fourteenthItem.invalidateAll();
        fifteenthItem.invalidateAll();
        intelligentButtonLayout.invalidateAll();
        onboardingSmartAssistant.invalidateAll();
        // One rebind request covers this binding and its children, which the calls above have
        // already marked dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id to a typed setter. An id this layout doesn't use returns
        // false and changes nothing. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.intelligentButtonViewModel == variableId) {
            setIntelligentButtonViewModel((com.pelvonex.more.ui.intelligentbutton.IIntelligentButtonViewModel) variable);
        }
        else if (BR.moreViewModel == variableId) {
            setMoreViewModel((com.pelvonex.more.ui.list.IMoreViewModel) variable);
        }
        else if (BR.moreStatusViewModel == variableId) {
            setMoreStatusViewModel((com.pelvonex.more.ui.status.IMoreStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntelligentButtonViewModel(@Nullable IIntelligentButtonViewModel IntelligentButtonViewModel) {
        // Null is accepted. executeBindings then registers null under local field 8 and passes a
        // null state to the intelligent button layout. Bit 30 appears only in mask 0x240000100.
        this.mIntelligentButtonViewModel = IntelligentButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Notifies observers of this binding that the variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.intelligentButtonViewModel);
        super.requestRebind();
    }

    @Override
    public void setMoreViewModel(@Nullable IMoreViewModel MoreViewModel) {
        // Bit 31 makes executeBindings reread all fifteen rows: the eight plain rows, plus a fresh
        // registration of the seven LiveData rows. A null view model sets every row to null and
        // registers null for each LiveData id.
        this.mMoreViewModel = MoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.moreViewModel);
        super.requestRebind();
    }

    @Override
    public void setMoreStatusViewModel(@Nullable IMoreStatusViewModel MoreStatusViewModel) {
        // Bit 32 rereads the selected account item (local field 10) and the assistant state (local
        // field 21) and registers both as new LiveData sources. onClick2 reads this field directly
        // at click time.
        this.mMoreStatusViewModel = MoreStatusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.moreStatusViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so their own LiveData observations follow
        // the same lifecycle. LiveData registered by this binding is only observed once an owner
        // is set.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        fifthItem.setLifecycleOwner(lifecycleOwner);
        dividerTop.setLifecycleOwner(lifecycleOwner);
        sixthItem.setLifecycleOwner(lifecycleOwner);
        seventhItem.setLifecycleOwner(lifecycleOwner);
        eighthItem.setLifecycleOwner(lifecycleOwner);
        ninthItem.setLifecycleOwner(lifecycleOwner);
        tenthItem.setLifecycleOwner(lifecycleOwner);
        dividerMiddle.setLifecycleOwner(lifecycleOwner);
        eleventhItem.setLifecycleOwner(lifecycleOwner);
        twelfthItem.setLifecycleOwner(lifecycleOwner);
        dividerBottom.setLifecycleOwner(lifecycleOwner);
        thirteenthItem.setLifecycleOwner(lifecycleOwner);
        fourteenthItem.setLifecycleOwner(lifecycleOwner);
        fifteenthItem.setLifecycleOwner(lifecycleOwner);
        intelligentButtonLayout.setLifecycleOwner(lifecycleOwner);
        onboardingSmartAssistant.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the included binding or LiveData source registered under it.
        // Each id maps to exactly one handler and one dirty bit equal to 1 shifted left by the id,
        // so id 9 sets 0x200 and id 29 sets 0x20000000. Ids outside 0 to 29 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDividerTop((com.pelvonex.xui.databinding.StandardDividerBinding) object, fieldId);
            case 1 :
                return onChangeThirdItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 2 :
                return onChangeFifthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 3 :
                return onChangeSecondItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 4 :
                return onChangeIntelligentButtonLayout((com.pelvonex.more.databinding.IntelligentButtonMoreLayoutBinding) object, fieldId);
            case 5 :
                return onChangeFifteenthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 6 :
                return onChangeSeventhItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 7 :
                return onChangeFourteenthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 8 :
                return onChangeHeaderLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.intelligentbutton.IntelligentButtonState>) object, fieldId);
            case 9 :
                return onChangeStatusLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow>) object, fieldId);
            case 10 :
                return onChangeVisibleLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.status.AccItem>) object, fieldId);
            case 11 :
                return onChangeFirstItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 12 :
                return onChangeBadgeLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow>) object, fieldId);
            case 13 :
                return onChangeEighthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 14 :
                return onChangeEnabledLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow>) object, fieldId);
            case 15 :
                return onChangeEleventhItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 16 :
                return onChangeIconLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow>) object, fieldId);
            case 17 :
                return onChangeTenthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 18 :
                return onChangeRowLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow>) object, fieldId);
            case 19 :
                return onChangeNinthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 20 :
                return onChangeTwelfthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 21 :
                return onChangeMutableLiveData((androidx.lifecycle.MutableLiveData<com.pelvonex.more.domain.model.SmartAssistantState>) object, fieldId);
            case 22 :
                return onChangeDividerBottom((com.pelvonex.xui.databinding.StandardDividerBinding) object, fieldId);
            case 23 :
                return onChangeDividerMiddle((com.pelvonex.xui.databinding.StandardDividerBinding) object, fieldId);
            case 24 :
                return onChangeSubtitleLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow>) object, fieldId);
            case 25 :
                return onChangeFourthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 26 :
                return onChangeOnboardingBinding((com.pelvonex.more.databinding.OnboardingSmartAssistantBinding) object, fieldId);
            case 27 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow>) object, fieldId);
            case 28 :
                return onChangeThirteenthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
            case 29 :
                return onChangeSixthItem((com.pelvonex.more.databinding.MoreItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object notification, fieldId BR._all; any other field id returns
     * false and leaves the flags alone. Bit 0x1 appears in no mask of executeBindings, so it only
     * schedules a pass in which executeBindingsOn refreshes the divider.
     */
    private boolean onChangeDividerTop(com.pelvonex.xui.databinding.StandardDividerBinding DividerTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdItem(com.pelvonex.more.databinding.MoreItemBinding ThirdItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthItem(com.pelvonex.more.databinding.MoreItemBinding FifthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(com.pelvonex.more.databinding.MoreItemBinding SecondItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntelligentButtonLayout(com.pelvonex.more.databinding.IntelligentButtonMoreLayoutBinding IntelligentButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifteenthItem(com.pelvonex.more.databinding.MoreItemBinding FifteenthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeventhItem(com.pelvonex.more.databinding.MoreItemBinding SeventhItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourteenthItem(com.pelvonex.more.databinding.MoreItemBinding FourteenthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 holds the intelligent button state LiveData. Its bit 0x100 is in mask
     * 0x240000100, so a new state value reaches setState on the next pass.
     */
    private boolean onChangeHeaderLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.intelligentbutton.IntelligentButtonState> HeaderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 holds the LiveData returned by getReferFriendRow. Bit 0x200 matches mask
     * 0x280000200, so a change rebinds only eighthItem.
     */
    private boolean onChangeStatusLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow> StatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is the selected account item. Bit 0x400 matches mask 0x300000400, which
     * rewrites the accountName text.
     */
    private boolean onChangeVisibleLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.status.AccItem> VisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other included-item handlers, this only marks a pending pass. The child is
     * refreshed by executeBindingsOn, since bit 0x800 is in no mask.
     */
    private boolean onChangeFirstItem(com.pelvonex.more.databinding.MoreItemBinding FirstItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 holds the getManageFundsRow LiveData. Bit 0x1000 matches mask 0x280001000 and
     * rebinds only ninthItem.
     */
    private boolean onChangeBadgeLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow> BadgeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEighthItem(com.pelvonex.more.databinding.MoreItemBinding EighthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 holds the getEWalletRow LiveData. Bit 0x4000 matches mask 0x280004000 and
     * rebinds only fourthItem.
     */
    private boolean onChangeEnabledLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow> EnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEleventhItem(com.pelvonex.more.databinding.MoreItemBinding EleventhItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16 holds the getWelcomeVideoRow LiveData. Bit 0x10000 matches mask 0x280010000
     * and rebinds only firstItem.
     */
    private boolean onChangeIconLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow> IconLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTenthItem(com.pelvonex.more.databinding.MoreItemBinding TenthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18 holds the getSocialProfileRow LiveData. Bit 0x40000 matches mask 0x280040000
     * and rebinds only sixthItem.
     */
    private boolean onChangeRowLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow> RowLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNinthItem(com.pelvonex.more.databinding.MoreItemBinding NinthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwelfthItem(com.pelvonex.more.databinding.MoreItemBinding TwelfthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 21 holds the getAssistantState LiveData. Bit 0x200000 matches mask 0x300200000
     * and reaches onboardingSmartAssistant.setState.
     */
    private boolean onChangeMutableLiveData(androidx.lifecycle.MutableLiveData<com.pelvonex.more.domain.model.SmartAssistantState> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerBottom(com.pelvonex.xui.databinding.StandardDividerBinding DividerBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerMiddle(com.pelvonex.xui.databinding.StandardDividerBinding DividerMiddle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 24 holds the getGiveShareRow LiveData. Bit 0x1000000 matches mask 0x281000000
     * and rebinds only tenthItem.
     */
    private boolean onChangeSubtitleLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow> SubtitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthItem(com.pelvonex.more.databinding.MoreItemBinding FourthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingBinding(com.pelvonex.more.databinding.OnboardingSmartAssistantBinding OnboardingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 27 holds the getNewsRow LiveData. Bit 0x8000000 matches mask 0x288000000 and
     * rebinds only fifthItem.
     */
    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData<com.pelvonex.more.ui.list.MenuRow> TitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirteenthItem(com.pelvonex.more.databinding.MoreItemBinding ThirteenthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthItem(com.pelvonex.more.databinding.MoreItemBinding SixthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change that lands while views
        // are being set raises a new bit and triggers another pass, instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each view model field once into a local, so the whole pass works from one
        // consistent set even if a setter runs meanwhile.
        IIntelligentButtonViewModel intelligentButtonViewModel = mIntelligentButtonViewModel;
        IMoreViewModel moreViewModel = mMoreViewModel;
        IMoreStatusViewModel moreStatusViewModel = mMoreStatusViewModel;
        // Values left null here are still written when their mask matches. A missing view model,
        // LiveData or value therefore clears the matching view instead of keeping the old content.
        IntelligentButtonState intelligentButtonState = null;
        MenuRow firstItemRow = null;
        MenuRow secondItemRow = null;
        MenuRow thirdItemRow = null;
        MenuRow fourthItemRow = null;
        MenuRow fifthItemRow = null;
        MenuRow sixthItemRow = null;
        MenuRow seventhItemRow = null;
        MenuRow eighthItemRow = null;
        MenuRow ninthItemRow = null;
        MenuRow tenthItemRow = null;
        MenuRow eleventhItemRow = null;
        MenuRow twelfthItemRow = null;
        MenuRow thirteenthItemRow = null;
        MenuRow fourteenthItemRow = null;
        MenuRow fifteenthItemRow = null;
        String accountNameText = null;
        SmartAssistantState smartAssistantState = null;

        // Mask 0x240000100 is bit 33 (invalidateAll), bit 30 (button view model replaced) and bit
        // 8 (its state LiveData changed). Registration runs even with a null source, so dropping
        // the view model also drops the old observation.
        if ((dirtyFlags & 0x240000100L) != 0) {
            LiveData intelligentButtonViewModelState = null;
            if (intelligentButtonViewModel != null) {
                intelligentButtonViewModelState = intelligentButtonViewModel.getState();
            }
            updateLiveDataRegistration(8, intelligentButtonViewModelState);
            if (intelligentButtonViewModelState != null) {
                // getValue is null until the LiveData holds a value, and the cast fails if it
                // holds another type.
                intelligentButtonState = (IntelligentButtonState) intelligentButtonViewModelState.getValue();
            }
        }
        // 0x289055200 is the union of the row masks below: bits 33 and 31 plus the seven LiveData
        // bits 9, 12, 14, 16, 18, 24 and 27. Each inner test narrows this to one row, so a change
        // on one LiveData rereads only that row.
        if ((dirtyFlags & 0x289055200L) != 0) {
            // The eight plain rows are not observed. They are reread only when the view model is
            // replaced or everything is invalidated, so changes inside them go unseen until then.
            if ((dirtyFlags & 0x280000000L) != 0 && moreViewModel != null) {
                fourteenthItemRow = moreViewModel.getFeatureFlagsRow();
                secondItemRow = moreViewModel.getCalendarRow();
                thirteenthItemRow = moreViewModel.getDeveloperRow();
                fifteenthItemRow = moreViewModel.getLogoutRow();
                thirdItemRow = moreViewModel.getEducationRow();
                twelfthItemRow = moreViewModel.getHelpCenterRow();
                seventhItemRow = moreViewModel.getMyAccountRow();
                eleventhItemRow = moreViewModel.getSettingsRow();
            }
            if ((dirtyFlags & 0x280000200L) != 0) {
                LiveData eighthItemRowData = null;
                if (moreViewModel != null) {
                    eighthItemRowData = moreViewModel.getReferFriendRow();
                }
                // Registration id 9 must match case 9 of onFieldChange; changing one without the
                // other sends updates to the wrong bit and the wrong row.
                updateLiveDataRegistration(9, eighthItemRowData);
                if (eighthItemRowData != null) {
                    eighthItemRow = (MenuRow) eighthItemRowData.getValue();
                }
            }
            if ((dirtyFlags & 0x280001000L) != 0) {
                LiveData ninthItemRowData = null;
                if (moreViewModel != null) {
                    ninthItemRowData = moreViewModel.getManageFundsRow();
                }
                updateLiveDataRegistration(12, ninthItemRowData);
                if (ninthItemRowData != null) {
                    ninthItemRow = (MenuRow) ninthItemRowData.getValue();
                }
            }
            if ((dirtyFlags & 0x280004000L) != 0) {
                LiveData fourthItemRowData = null;
                if (moreViewModel != null) {
                    fourthItemRowData = moreViewModel.getEWalletRow();
                }
                updateLiveDataRegistration(14, fourthItemRowData);
                if (fourthItemRowData != null) {
                    fourthItemRow = (MenuRow) fourthItemRowData.getValue();
                }
            }
            if ((dirtyFlags & 0x280010000L) != 0) {
                LiveData firstItemRowData = null;
                if (moreViewModel != null) {
                    firstItemRowData = moreViewModel.getWelcomeVideoRow();
                }
                updateLiveDataRegistration(16, firstItemRowData);
                if (firstItemRowData != null) {
                    firstItemRow = (MenuRow) firstItemRowData.getValue();
                }
            }
            if ((dirtyFlags & 0x280040000L) != 0) {
                LiveData sixthItemRowData = null;
                if (moreViewModel != null) {
                    sixthItemRowData = moreViewModel.getSocialProfileRow();
                }
                updateLiveDataRegistration(18, sixthItemRowData);
                if (sixthItemRowData != null) {
                    sixthItemRow = (MenuRow) sixthItemRowData.getValue();
                }
            }
            if ((dirtyFlags & 0x281000000L) != 0) {
                LiveData tenthItemRowData = null;
                if (moreViewModel != null) {
                    tenthItemRowData = moreViewModel.getGiveShareRow();
                }
                updateLiveDataRegistration(24, tenthItemRowData);
                if (tenthItemRowData != null) {
                    tenthItemRow = (MenuRow) tenthItemRowData.getValue();
                }
            }
            if ((dirtyFlags & 0x288000000L) != 0) {
                LiveData fifthItemRowData = null;
                if (moreViewModel != null) {
                    fifthItemRowData = moreViewModel.getNewsRow();
                }
                updateLiveDataRegistration(27, fifthItemRowData);
                if (fifthItemRowData != null) {
                    fifthItemRow = (MenuRow) fifthItemRowData.getValue();
                }
            }
        }
        // Mask 0x300200400 covers bits 33 and 32 plus the two status LiveData bits 10 and 21. The
        // inner masks split these so the account text and the assistant state refresh
        // independently.
        if ((dirtyFlags & 0x300200400L) != 0) {
            if ((dirtyFlags & 0x300000400L) != 0) {
                LiveData accountItemData = null;
                if (moreStatusViewModel != null) {
                    accountItemData = moreStatusViewModel.getSelectedItem();
                }
                updateLiveDataRegistration(10, accountItemData);
                AccItem accountItem = null;
                if (accountItemData != null) {
                    accountItem = (AccItem) accountItemData.getValue();
                }
                // accountNameText stays null when there is no status view model, no LiveData or no
                // selected item.
                if (accountItem != null) {
                    accountNameText = accountItem.getNumber();
                }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                LiveData smartAssistantStateData = null;
                if (moreStatusViewModel != null) {
                    smartAssistantStateData = moreStatusViewModel.getAssistantState();
                }
                updateLiveDataRegistration(21, smartAssistantStateData);
                if (smartAssistantStateData != null) {
                    smartAssistantState = (SmartAssistantState) smartAssistantStateData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300000400L) != 0) {
            // Written under the same mask that computed the text, so the view is only set from a
            // value this pass actually read.
            TextViewBindingAdapter.setText(this.accountName, accountNameText);
        }
        // Writes the eight unobserved rows together, under the mask that read them.
        if ((dirtyFlags & 0x280000000L) != 0) {
            this.secondItem.setMenuRow(secondItemRow);
            this.thirteenthItem.setMenuRow(thirteenthItemRow);
            this.thirdItem.setMenuRow(thirdItemRow);
            this.fourteenthItem.setMenuRow(fourteenthItemRow);
            this.twelfthItem.setMenuRow(twelfthItemRow);
            this.fifteenthItem.setMenuRow(fifteenthItemRow);
            this.seventhItem.setMenuRow(seventhItemRow);
            this.eleventhItem.setMenuRow(eleventhItemRow);
        }
        if ((dirtyFlags & 0x280040000L) != 0) {
            this.sixthItem.setMenuRow(sixthItemRow);
        }
        if ((dirtyFlags & 0x288000000L) != 0) {
            this.fifthItem.setMenuRow(fifthItemRow);
        }
        if ((dirtyFlags & 0x281000000L) != 0) {
            this.tenthItem.setMenuRow(tenthItemRow);
        }
        if ((dirtyFlags & 0x240000100L) != 0) {
            // Passes a null state when the button view model or its LiveData value is missing.
            this.intelligentButtonLayout.setState(intelligentButtonState);
        }
        // Mask 0x200000000 is bit 33 alone, set only by invalidateAll. The listener is therefore
        // attached on the first pass and after each later full invalidation, independent of any
        // view model.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.statusLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x280010000L) != 0) {
            this.firstItem.setMenuRow(firstItemRow);
        }
        if ((dirtyFlags & 0x280001000L) != 0) {
            this.ninthItem.setMenuRow(ninthItemRow);
        }
        // Mask 0x300200000 is bits 33, 32 and 21: a full invalidation, a replaced status view
        // model or a new assistant state.
        if ((dirtyFlags & 0x300200000L) != 0) {
            this.onboardingSmartAssistant.setState(smartAssistantState);
        }
        if ((dirtyFlags & 0x280000200L) != 0) {
            this.eighthItem.setMenuRow(eighthItemRow);
        }
        if ((dirtyFlags & 0x280004000L) != 0) {
            this.fourthItem.setMenuRow(fourthItemRow);
        }
        // Runs each included layout's pending bindings now, after the rows and states above were
        // set, so children show the new values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.fourthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.fifthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.dividerTop);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.sixthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.seventhItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.eighthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.ninthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.tenthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.dividerMiddle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.eleventhItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.twelfthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.dividerBottom);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirteenthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.fourteenthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.fifteenthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.intelligentButtonLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.onboardingSmartAssistant);
    }
    // callback impls
    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // moreStatusViewModel
        com.pelvonex.more.ui.status.IMoreStatusViewModel moreStatusViewModel = mMoreStatusViewModel;
        // moreStatusViewModel != null
        boolean moreStatusViewModelJavaLangObjectNull = false;



        // The field is read into a local once; a null status view model makes the click do
        // nothing. sourceId is not examined, and only one listener, id 1, is created in the
        // constructor.
        moreStatusViewModelJavaLangObjectNull = (moreStatusViewModel) != (null);
        if (moreStatusViewModelJavaLangObjectNull) {




            // No dirty bit is set here, so any view change has to arrive through observed LiveData
            // or a setter.
            moreStatusViewModel.toggleExpanded();
        }
    }
}
