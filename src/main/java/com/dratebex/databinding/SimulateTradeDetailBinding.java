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

import annotation.NotNull;
import annotation.Nullable2;

/**
 * Holds the views of a_simulate_trade_detail. A concrete subclass supplies the variable handling.
 */
public abstract class SimulateTradeDetailBinding extends ViewDataBinding {

    //标题
    @NotNull
    public final BaseBar baseBar;

    @NotNull
    public final DashView dashView;
    //代码
    @NotNull
    public final TextView codeText;

    //名称
    @NotNull
    public final TextView nameText;

    @NotNull
    public final PingTextView pingText;

    @NotNull
    public final FakeBoldTextView stockNameText;

    @NotNull
    public final DinTextView amountText;

    @NotNull
    public final DinTextView ratioText;

    @NotNull
    public final DinTextView volumeText;

    @NotNull
    public final DinTextView highText;

    @NotNull
    public final DinTextView lowText;

    @NotNull
    public final DinTextView closeText;

    @NotNull
    public final DinTextView openText;

    @NotNull
    public final DinTextView changeText;
    @NotNull
    public final DinTextView priceText;
    @NotNull
    public final FakeBoldTextView titleText;

    @NotNull
    public final ImageView iconImage;

    //时间
    @NotNull
    public final TextView timeText;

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

        this.changeText = changeText;
        this.priceText = priceText;
        this.volumeText = amountText;

        this.dashView = dashView;
        this.openText = openText;
        this.nameText = nameText;
        this.highText = highText;
        this.pingText = pingText;
        this.codeText = codeText;
        this.lowText = lowText;

        this.titleText = titleText;
        this.iconImage = iconImage;
        this.closeText = closeText;

        this.timeText = timeText;

        this.amountText = volumeText;
        this.ratioText = ratioText;

        this.stockNameText = stockNameText;
    }

    @NotNull
    public static SimulateTradeDetailBinding inflate(@NotNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the root stays detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NotNull
    public static SimulateTradeDetailBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NotNull
    public static SimulateTradeDetailBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        // obj is used as the binding component.
        return (SimulateTradeDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_simulate_trade_detail, viewGroup, z, obj);
    }

    @Deprecated
    @NotNull
    public static SimulateTradeDetailBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 Object obj) {
        return (SimulateTradeDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_simulate_trade_detail, null, false, obj);
    }

    public static SimulateTradeDetailBinding bind(@NotNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimulateTradeDetailBinding bind(@NotNull View view, @Nullable2 Object obj) {
        // view should be the root inflated from a_simulate_trade_detail, or no binding of this
        // type can be made for it.
        return (SimulateTradeDetailBinding) bind(obj, view, R.layout.a_simulate_trade_detail);
    }
}
