/*
 * Holds final references to nine views of the chat layout plus a view model slot. A subclass
 * constructor hands in every view after it has found them. The class binds nothing itself, leaving
 * invalidation and the binding pass to ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.onboard1.Onboard1ViewModel;

/**
 * Base for the chat screen of the older onboarding (fragment_onboard1). Most names are those
 * Onboard1Fragment2 reads: containerLayout holds the chat bubbles, editText the answer input,
 * secondImageView its send icon; finishStepTextView is the finish button.
 */
public abstract class Onboard1BaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final View blockView;
    @NonNull
    public final ImageView bossImageView;
    @NonNull
    public final TextView finishStepTextView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FrameLayout editFrameLayout;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView5;

    /**
     * Starts null; the constructor leaves it unset.
     */
    @Bindable
    @Nullable
    public Onboard1ViewModel mViewModel;

    /**
     * Each view is stored exactly as passed, with no null check, so a subclass must supply them in
     * this parameter order. _localFieldCount goes straight to ViewDataBinding, which sizes its
     * tracking of observed fields from it.
     */
    public Onboard1BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText editText
            , View blockView
            , ImageView bossImageView
            , TextView finishStepTextView
            , LinearLayout containerLayout
            , FrameLayout editFrameLayout
            , ImageView secondImageView
            , NestedScrollView scrollView
            , TextView textView5
            ) {
        // Java requires the super call first, so the fields are assigned only after
        // ViewDataBinding has taken the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.blockView = blockView;
        this.bossImageView = bossImageView;
        this.finishStepTextView = finishStepTextView;
        this.containerLayout = containerLayout;
        this.editFrameLayout = editFrameLayout;
        this.secondImageView = secondImageView;
        this.scrollView = scrollView;
        this.textView5 = textView5;
    }
}
