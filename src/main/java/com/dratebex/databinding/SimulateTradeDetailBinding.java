/*
 * Gives typed access to the eighteen views of the a_simulate_trade_detail screen: title bar,
 * dashed divider, status icon, and many plain, bold, DinTextView and PingTextView fields. As in
 * the other bindings, each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and each bind overload wraps a root that already exists. The constructor sets each final
 * field once, and callers fill the text fields directly because no binding variables are declared.
 * Because many fields share the DinTextView type, the constructor's argument order is the main
 * thing to keep right when changing the layout.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DashView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SimulateTradeDetailBinding extends ViewDataBinding {

    //标题
    @NonNull
    public final BaseBar baseBar;

    @NonNull
    public final DashView dashView;
    //代码
    @NonNull
    public final TextView name;

    //名称
    @NonNull
    public final TextView ddlx;

    @NonNull
    public final PingTextView pingText;

    @NonNull
    public final FakeBoldTextView yxq;

    @NonNull
    public final DinTextView weituoPrice;

    @NonNull
    public final DinTextView wtTime;

    @NonNull
    public final DinTextView cjsl;

    @NonNull
    public final DinTextView gxTime;

    @NonNull
    public final DinTextView num;

    @NonNull
    public final DinTextView symbol;

    @NonNull
    public final DinTextView dcjsl;

    @NonNull
    public final DinTextView bz;
    @NonNull
    public final DinTextView cjjj;
    @NonNull
    public final FakeBoldTextView status;

    @NonNull
    public final ImageView iconImage;

    //时间
    @NonNull
    public final TextView type;

    /**
     * The 18 view arguments run baseBar, bz, cjjj, cjsl, dashView, dcjsl, ddlx, gxTime, pingText,
     * name, num, status, iconImage, symbol, type, weituoPrice, wtTime, yxq, which is not the field
     * order. Nine of them are DinTextView, so swapping two of them compiles but shows data in the
     * wrong view.
     */
    protected SimulateTradeDetailBinding(Object obj, View view, int i,
                                         BaseBar baseBar, DinTextView bz, DinTextView cjjj,
                                         DinTextView cjsl, DashView dashView, DinTextView dcjsl,
                                         TextView ddlx, DinTextView gxTime, PingTextView pingText,
                                         TextView name, DinTextView num, FakeBoldTextView status,
                                         ImageView iconImage, DinTextView symbol, TextView type,
                                         DinTextView weituoPrice, DinTextView wtTime, FakeBoldTextView yxq) {
        super(obj, view, i);

        this.baseBar = baseBar;

        this.bz = bz;
        this.cjjj = cjjj;
        this.cjsl = cjsl;

        this.dashView = dashView;
        this.dcjsl = dcjsl;
        this.ddlx = ddlx;
        this.gxTime = gxTime;
        // pingText is the only PingTextView; it sits between gxTime and name in the argument list.
        this.pingText = pingText;
        this.name = name;
        this.num = num;

        this.status = status;
        // iconImage is the only ImageView argument, placed between status and symbol.
        this.iconImage = iconImage;
        this.symbol = symbol;

        this.type = type;

        this.weituoPrice = weituoPrice;
        this.wtTime = wtTime;

        this.yxq = yxq;
    }

    @NonNull
    public static SimulateTradeDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimulateTradeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the root is attached to viewGroup; when z is false, viewGroup only
        // shapes the layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimulateTradeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SimulateTradeDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_simulate_trade_detail, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SimulateTradeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false return a detached root that the caller must add.
        return (SimulateTradeDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_simulate_trade_detail, null, false, obj);
    }

    public static SimulateTradeDetailBinding bind(@NonNull View view) {
        // Binds with the default component against a_simulate_trade_detail, so the view must be
        // that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimulateTradeDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SimulateTradeDetailBinding) bind(obj, view, R.layout.a_simulate_trade_detail);
    }
}
