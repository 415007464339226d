/*
 * Abstract binding for the view_pre_market layout. It exposes seventeen views as final public
 * fields: six DinTextViews, eight TextViews, two ImageViews and a FrameLayout. The constructor
 * only copies its arguments into these fields and does no lookup or check. The bind and inflate
 * overloads resolve or inflate R.layout.view_pre_market through ViewDataBinding, pass
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

public abstract class PreMarketViewBinding extends ViewDataBinding {
    @NonNull
    public final DinTextView pqTime;

    @NonNull
    public final TextView changeLabelView;

    @NonNull
    public final FrameLayout badgeLayout;

    @NonNull
    public final DinTextView pqCje;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final DinTextView pqHigh;

    @NonNull
    public final TextView highLabelView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final DinTextView pqLow;

    @NonNull
    public final DinTextView pqZxjZdeZdf;

    @NonNull
    public final TextView priceLabelView;

    @NonNull
    public final TextView unitVol;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView unitCje;

    @NonNull
    public final DinTextView volumeValueView;

    @NonNull
    public final TextView volumeLabelView;

    /**
     * Most parameters pair a DinTextView value with its TextView label. By position the binding
     * passes pq_high as priceView, pq_low as volumeView, pq_vol as highView
     * and pq_zxj_zde_zdf (no label) as lowView. Order is positional and must match callers. The two
     * ImageViews (imageView first, iconView later) and the many TextViews can be swapped without a
     * compile error.
     */
    protected PreMarketViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, DinTextView pqCje, TextView labelView,
            FrameLayout badgeLayout, DinTextView priceView, TextView priceLabelView,
            DinTextView volumeView, TextView volumeLabelView, DinTextView pqTime,
            TextView changeLabelView, DinTextView highView, TextView highLabelView,
            DinTextView lowView, ImageView iconView, TextView statusView, TextView unitCje,
            TextView unitVol) {
        // Only assignments follow. When tracing a view, go by the field each parameter lands in,
        // not by the parameter's name.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.pqCje = pqCje;
        this.labelView = labelView;
        this.badgeLayout = badgeLayout;
        this.pqHigh = priceView;
        this.priceLabelView = priceLabelView;
        this.pqLow = volumeView;
        this.volumeLabelView = volumeLabelView;
        this.pqTime = pqTime;
        this.changeLabelView = changeLabelView;
        // volumeValueView is filled from the parameter named highView, while the parameter named
        // volumeView goes to pqLow.
        this.volumeValueView = highView;
        this.highLabelView = highLabelView;
        this.pqZxjZdeZdf = lowView;
        this.iconView = iconView;
        this.statusView = statusView;
        this.unitCje = unitCje;
        this.unitVol = unitVol;
    }

    public static PreMarketViewBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreMarketViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from view_pre_market.
        return (PreMarketViewBinding)ViewDataBinding.bind(obj, view, R.layout.view_pre_market);
    }

    @NonNull
    public static PreMarketViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreMarketViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreMarketViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (PreMarketViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pre_market, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static PreMarketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching, so the root view gets no parent layout
        // parameters.
        return (PreMarketViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pre_market, null, false, obj);
    }
}
