/*
 * Holds the nine views of the view_login_counter layout as public final fields: four
 * LinearLayouts, six TextViews and a SkinPatternLockerView. Concrete subclasses find the views and
 * hand them to the protected constructor. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component through to the deprecated
 * ones.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.skinView.SkinPatternLockerView;

public abstract class LoginCounterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;

    @NonNull
    public final LinearLayout layoutFifth;

    @NonNull
    public final SkinPatternLockerView lockerView;

    @NonNull
    public final TextView textSixth;



    /**
     * The parameter i is the number of observed local fields, passed to ViewDataBinding unchanged.
     * Subclasses must pass the views in this exact order: two layouts, four texts, the fifth
     * layout, the locker view and textSixth, because each parameter is assigned by position.
     */
    protected LoginCounterBinding(Object obj, View view, int i,
                                  LinearLayout linearLayout,
                                  LinearLayout linearLayout2,
                                  TextView textView,
                                  TextView textView2,
                                  TextView textView3,
                                  TextView textView4,
                                  LinearLayout linearLayout3,
                                  SkinPatternLockerView lockerView,
                                  TextView textSixth) {
        super(obj, view, i);
        this.layoutFirst = linearLayout;
        this.layoutSecond = linearLayout2;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.textFourth = textView4;
        this.layoutFifth = linearLayout3;
        this.lockerView= lockerView;
        this.textSixth= textSixth;

    }


    @NonNull
    public static LoginCounterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static LoginCounterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is the parent used for layout params, and z says whether the inflated root is
        // attached to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LoginCounterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on view_login_counter producing a binding of this type.
        return (LoginCounterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_login_counter, viewGroup, z, obj);
    }


    @Deprecated
    @NonNull
    public static LoginCounterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attach, the root's layout params are not resolved against any
        // container.
        return (LoginCounterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_login_counter, null, false, obj);
    }

    public static LoginCounterBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LoginCounterBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view passed in must have been inflated from view_login_counter, because the layout
        // id given here is checked against it.
        return (LoginCounterBinding) ViewDataBinding.bind(obj, view, R.layout.view_login_counter);
    }
}
