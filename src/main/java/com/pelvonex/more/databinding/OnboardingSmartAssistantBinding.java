/*
 * Declares the smart-assistant onboarding card binding: four final view references supplied by the
 * subclass constructor and one bindable state. setState is abstract. The implementation stores the
 * state, marks it dirty and schedules a rebind that copies the state's texts and visibility into
 * the views.
 */
package com.pelvonex.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.more.domain.model.SmartAssistantState;

public abstract class OnboardingSmartAssistantBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView descriptionView;

    /**
     * The implementation reads this during binding. A null state leaves every text null and passes
     * false for visibility.
     */
    @Bindable
    protected SmartAssistantState state;

    protected OnboardingSmartAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView
        , AppCompatTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setState(@Nullable com.pelvonex.more.domain.model.SmartAssistantState state);
}
