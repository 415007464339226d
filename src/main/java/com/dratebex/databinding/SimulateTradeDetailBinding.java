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

/**
 * Holds the views of a_simulate_trade_detail. A concrete subclass supplies the variable handling.
 */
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
     * Eighteen views are passed by position, in an order unlike the field order. Nine are
     * DinTextView, three TextView and two FakeBoldTextView. A caller that swaps two arguments of
     * the same type still compiles but fills the wrong fields, so subclass calls must follow this
     * parameter list exactly.
     */
    protected SimulateTradeDetailBinding(Object obj, View view, int i,
                                         BaseBar baseBar, DinTextView changeText, DinTextView priceText,
                                         DinTextView amountText, DashView dashView, DinTextView openText,
                                         TextView nameText, DinTextView highText, PingTextView pingText,
                                         TextView codeText, DinTextView lowText, FakeBoldTextView titleText,
                                         ImageView iconImage, DinTextView closeText, TextView timeText,
                                         DinTextView volumeText, DinTextView ratioText, FakeBoldTextView stockNameText) {
        super(obj, view, i);

        // Every field is final and must be assigned exactly once here.
        this.baseBar = baseBar;

        this.bz = changeText;
        this.cjjj = priceText;
        this.cjsl = amountText;

        this.dashView = dashView;
        this.dcjsl = openText;
        this.ddlx = nameText;
        this.gxTime = highText;
        this.pingText = pingText;
        this.name = codeText;
        this.num = lowText;

        this.status = titleText;
        this.iconImage = iconImage;
        this.symbol = closeText;

        this.type = timeText;

        this.weituoPrice = volumeText;
        this.wtTime = ratioText;

        this.yxq = stockNameText;
    }

    @NonNull
    public static SimulateTradeDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the root stays detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimulateTradeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimulateTradeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // obj is used as the binding component.
        return (SimulateTradeDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_simulate_trade_detail, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SimulateTradeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SimulateTradeDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_simulate_trade_detail, null, false, obj);
    }

    public static SimulateTradeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimulateTradeDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        // view should be the root inflated from a_simulate_trade_detail, or no binding of this
        // type can be made for it.
        return (SimulateTradeDetailBinding) bind(obj, view, R.layout.a_simulate_trade_detail);
    }
}
