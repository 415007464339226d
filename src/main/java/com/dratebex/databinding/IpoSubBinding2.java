/*
 * Gives typed access to the d_ipo_sub layout: two clickable-looking bold text views, a set of text
 * fields, a tag label, and two side layouts. As in the other bindings, each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout, and each bind overload wraps a root that is
 * already inflated. The concrete binding passes every view to the constructor once, and callers
 * then fill the text views directly, because the class declares no binding variables.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IpoSubBinding2 extends ViewDataBinding {

    //名称
    @NonNull
    public final FakeBoldTextView cancel;

    //代码
    @NonNull
    public final FakeBoldTextView confirm;

    //价格
    @NonNull
    public final DinTextView content;

    //状态
    @NonNull
    public final TextView name;

    //日期
    @NonNull
    public final TextView rgfs;

    //数量
    @NonNull
    public final DinTextView rzlx;

    //标签
    @NonNull
    public final FakeBoldTextView tagText;

    //金额
    @NonNull
    public final DinTextView rgsl;

    //手数
    @NonNull
    public final DinTextView rzje;

    //利率
    @NonNull
    public final DinTextView rgze;

    @NonNull
    public final DinTextView symbol;

    @NonNull
    public final DinTextView sxf;

    //左布局
    @NonNull
    public final RelativeLayout leftLayout;

    //右布局
    @NonNull
    public final RelativeLayout interestLayout;


    /**
     * The view arguments follow an order unlike the field declarations: cancel, confirm, content,
     * name, rgfs, rgsl, rgze, rzje, leftLayout, rzlx, rightLayout, sxf, symbol, tagText. Swapping
     * two arguments of the same type, such as the DinTextViews, would compile but wire the wrong
     * views.
     */
    protected IpoSubBinding2(Object obj, View view, int i,
                             FakeBoldTextView cancel, FakeBoldTextView confirm,
                             DinTextView content, TextView name, TextView rgfs,
                             DinTextView rgsl, DinTextView rgze, DinTextView rzje,
                             RelativeLayout leftLayout, DinTextView rzlx, RelativeLayout rightLayout,
                             DinTextView sxf, DinTextView symbol, FakeBoldTextView tagText) {
        super(obj, view, i);
        this.cancel = cancel;
        this.confirm = confirm;
        this.content = content;
        this.name = name;
        this.rgfs = rgfs;

        this.rzlx = rzlx;
        this.rgsl = rgsl;
        this.rgze = rgze;
        this.rzje = rzje;

        this.leftLayout = leftLayout;
        // The argument named rightLayout is exposed to callers only as interestLayout.
        this.interestLayout = rightLayout;

        this.symbol = symbol;
        this.sxf = sxf;

        this.tagText = tagText;

    }

    @NonNull
    public static IpoSubBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoSubBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the new root joins viewGroup at once; when z is false, viewGroup only
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IpoSubBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (IpoSubBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.d_ipo_sub, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static IpoSubBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the caller must add the root to a container.
        return (IpoSubBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.d_ipo_sub, null, false, obj);
    }

    /**
     * Uses the default component and the d_ipo_sub layout id, so the view passed in must be the
     * root of that layout.
     */
    public static IpoSubBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IpoSubBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (IpoSubBinding2) bind(obj, view, R.layout.d_ipo_sub);
    }
}
