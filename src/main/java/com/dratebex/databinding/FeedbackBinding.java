/*
 * Holds typed references to the views of R.layout.a_feedback, including a nested BaseHeadBinding
 * and eight plain TextView labels. An instance is produced either by binding a root view that
 * already exists or by inflating the layout. The shorter factory methods fill in DataBindingUtil's
 * default component and delegate to the component-taking variants, which are marked deprecated.
 * Those variants call ViewDataBinding.bind or inflateInternal and cast the result. All fields are
 * final and assigned only in the constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText inputText;

    /**
     * The header is exposed as its own binding object, not a View, so its children are accessed
     * through headerBar's fields.
     */
    @NonNull
    public final BaseHeadBinding headerBar;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    /**
     * Parameters map to fields strictly by position. The two LinearLayouts become contentLayout
     * then footerLayout. After them, textView4 through textView11 fill labelOne through labelEight
     * in order, so textView8 becomes labelFive and textView11 becomes labelEight.
     */
    protected FeedbackBinding(Object obj, View view, int i10, TextView textView, EditText editText,
            BaseHeadBinding baseHeadBinding, TextView textView2, TextView textView3,
            LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        // i10 passes through unchanged as the base class's count of observable local fields.
        super(obj, view, i10);
        this.titleText = textView;
        this.inputText = editText;
        this.headerBar = baseHeadBinding;
        this.submitText = textView2;
        this.hintText = textView3;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.labelOne = textView4;
        this.labelTwo = textView5;
        this.labelThree = textView6;
        this.labelFour = textView7;
        this.labelFive = textView8;
        this.labelSix = textView9;
        this.labelSeven = textView10;
        this.labelEight = textView11;
    }

    public static FeedbackBinding fromView(@NonNull View view) {
        // Binding a view inflated elsewhere reuses that view tree instead of creating a new one.
        // The WithComponent variant takes an explicit component instead of the default.
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (FeedbackBinding) ViewDataBinding.bind(component, view,
                R.layout.a_feedback);
    }

    @NonNull
    public static FeedbackBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and no attachment, so the caller must add the returned root
        // to a container itself.
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the root is added to parent, and the returned binding still
        // exposes this layout's views.
        return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_feedback, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_feedback, null, false, component);
    }
}
