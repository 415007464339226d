package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.AccountView;
import views.BaseBar;
import views.PasswordView;

import annotation.NotNull;
import annotation.Nullable2;

/**
 * Holds the views of a_login_trade. A concrete subclass supplies the variable handling.
 */
public abstract class LoginTradeBinding extends ViewDataBinding {

    //标题
    @NotNull
    public final BaseBar baseBar;

    @NotNull
    public final CheckBox checkBox;

    @NotNull
    public final TextView firstTextView;

    @NotNull
    public final TextView secondTextView;

    @NotNull
    public final PasswordView passwordView;

    @NotNull
    public final AccountView accountView;


    /**
     * Arguments are positional: bar, check box, first text, second text, password, account. The
     * two TextViews share a type, so swapping them still compiles. passwordView comes before
     * accountView here, unlike the field order.
     */
    protected LoginTradeBinding(Object obj, View view, int i, BaseBar baseBar2,
                                CheckBox checkBox2,  TextView firstTextView,
                                TextView secondTextView, PasswordView passwordView, AccountView accountView) {
        super(obj, view, i);

        this.baseBar = baseBar2;
        this.checkBox = checkBox2;

        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;

        this.accountView = accountView;
        this.passwordView = passwordView;
    }

    @NotNull
    public static LoginTradeBinding inflate(@NotNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the root stays detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NotNull
    public static LoginTradeBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NotNull
    public static LoginTradeBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        return (LoginTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_login_trade, viewGroup, z, obj);
    }

    @Deprecated
    @NotNull
    public static LoginTradeBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 Object obj) {
        return (LoginTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_login_trade, null, false, obj);
    }

    public static LoginTradeBinding bind(@NotNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginTradeBinding bind(@NotNull View view, @Nullable2 Object obj) {
        // view should be the root inflated from a_login_trade.
        return (LoginTradeBinding) bind(obj, view, R.layout.a_login_trade);
    }
}
