/*
 * Holds the view references of the account chooser layout and drives its eleven included bindings.
 * Construction maps the inflated tree into 27 slots using the include table and the id table. It
 * then hands the slots to the base binding, links every include and marks itself dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * same eleven includes in the same order. The single dirty flag only records that a pass is owed.
 */
package com.pelvonex.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.more.R;

/**
 * Binds the account chooser layout, whose constraints the more screen clones for its choose mode.
 * It maps the views and included rows only; the layout binds no expressions, so a pass only runs
 * the included rows.
 */
public class MoreChooseAccFragmentBindingImpl extends MoreChooseAccFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array: the layout's root.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a pass is pending from creation. invalidateAll sets it to 1
     * and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 27 slots, one past the highest index used. Slot 0 is the root, slot 1 the
        // content layout, slots 2 to 12 the includes, and slots 13 to 26 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The includes sit inside slot 1, the content layout. The three arrays line up by
        // position; for example, the third entry puts a standard_divider into slot 4.
        sIncludes.setIncludes(1,
            new String[] {"more_item", "more_item", "standard_divider", "more_item", "more_item", "standard_divider", "more_item", "more_item", "standard_divider", "more_item", "more_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.moreItem, R.layout.moreItem, com.pelvonex.xui.R.layout.standard_divider, R.layout.moreItem, R.layout.moreItem, com.pelvonex.xui.R.layout.standard_divider, R.layout.moreItem, R.layout.moreItem, com.pelvonex.xui.R.layout.standard_divider, R.layout.moreItem, R.layout.moreItem});
        // Views found by id take slots 13 to 26. The slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_group, 13);
        sViewsWithIds.put(R.id.content_group, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.two_rows_button, 16);
        sViewsWithIds.put(R.id.info_text, 17);
        sViewsWithIds.put(R.id.start_icon, 18);
        sViewsWithIds.put(R.id.description_text, 19);
        sViewsWithIds.put(R.id.subtitle_text, 20);
        sViewsWithIds.put(R.id.title_text, 21);
        sViewsWithIds.put(R.id.end_icon, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.value_text, 24);
        sViewsWithIds.put(R.id.spacer, 25);
        sViewsWithIds.put(R.id.footer_layout, 26);
    }

    public MoreChooseAccFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 27 slots from both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MoreChooseAccFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which reacts to
        // none. Each slot is cast to the type of the base binding's field in that position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.pelvonex.xui.databinding.StandardDividerBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.pelvonex.more.ui.view.ButtonTwoRows) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[2]
            , (com.pelvonex.xui.databinding.StandardDividerBinding) bindings[7]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[3]
            , (com.pelvonex.xui.databinding.StandardDividerBinding) bindings[10]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[5]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[6]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[8]
            , (android.view.View) bindings[25]
            , (android.widget.ScrollView) bindings[23]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[11]
            , (com.pelvonex.more.databinding.MoreItemBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        // Links each include to this binding, so their rebind requests go through it.
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemSecond);
        setContainedBinding(this.dividerTop);
        setContainedBinding(this.itemThird);
        setContainedBinding(this.itemFourth);
        setContainedBinding(this.dividerSecond);
        setContainedBinding(this.itemFifth);
        setContainedBinding(this.itemSixth);
        setContainedBinding(this.dividerThird);
        setContainedBinding(this.itemSeventh);
        setContainedBinding(this.itemEighth);
        // Stores this binding on the root view, so it can be looked up again from the view.
        setRootTag(root);
        // Forces the first pass to run every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock by every method here.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The includes are invalidated too, so their own bindings are redone in the next pass.
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        dividerTop.invalidateAll();
        itemThird.invalidateAll();
        itemFourth.invalidateAll();
        dividerSecond.invalidateAll();
        itemFifth.invalidateAll();
        itemSixth.invalidateAll();
        dividerThird.invalidateAll();
        itemSeventh.invalidateAll();
        itemEighth.invalidateAll();
        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag first, then each include in turn; the first pending one answers
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (dividerTop.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        if (itemFourth.hasPendingBindings()) {
            return true;
        }
        if (dividerSecond.hasPendingBindings()) {
            return true;
        }
        if (itemFifth.hasPendingBindings()) {
            return true;
        }
        if (itemSixth.hasPendingBindings()) {
            return true;
        }
        if (dividerThird.hasPendingBindings()) {
            return true;
        }
        if (itemSeventh.hasPendingBindings()) {
            return true;
        }
        if (itemEighth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused and false is returned.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each include, so any lifecycle-aware expressions they hold observe
        // with it.
        super.setLifecycleOwner(lifecycleOwner);
        itemFirst.setLifecycleOwner(lifecycleOwner);
        itemSecond.setLifecycleOwner(lifecycleOwner);
        dividerTop.setLifecycleOwner(lifecycleOwner);
        itemThird.setLifecycleOwner(lifecycleOwner);
        itemFourth.setLifecycleOwner(lifecycleOwner);
        dividerSecond.setLifecycleOwner(lifecycleOwner);
        itemFifth.setLifecycleOwner(lifecycleOwner);
        itemSixth.setLifecycleOwner(lifecycleOwner);
        dividerThird.setLifecycleOwner(lifecycleOwner);
        itemSeventh.setLifecycleOwner(lifecycleOwner);
        itemEighth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidate during the pass marks
            // it dirty again.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, in the same order as every other fan-out.
        executeBindingsOn(itemFirst);
        executeBindingsOn(itemSecond);
        executeBindingsOn(dividerTop);
        executeBindingsOn(itemThird);
        executeBindingsOn(itemFourth);
        executeBindingsOn(dividerSecond);
        executeBindingsOn(itemFifth);
        executeBindingsOn(itemSixth);
        executeBindingsOn(dividerThird);
        executeBindingsOn(itemSeventh);
        executeBindingsOn(itemEighth);
    }
}
