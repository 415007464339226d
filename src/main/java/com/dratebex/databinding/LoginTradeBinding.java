/*
 * Gives typed access to the a_login_trade screen: title bar, check box, two text views, an account
 * entry view and a password entry view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, after the default binding component is added
 * where it is missing. Each bind overload wraps a root that already exists. The constructor sets
 * each final field once, and input is read from accountView and passwordView by the caller,
 * because no binding variables are declared here.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginTradeBinding extends ViewDataBinding {

    //标题
    @NonNull
    public final BaseBar baseBar;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final AccountView accountView;


    /**
     * The view arguments come in the order baseBar, checkBox, firstTextView, secondTextView,
     * passwordView, accountView, and a subclass passing views by position must match it.
     */
    protected LoginTradeBinding(Object obj, View view, int i, BaseBar baseBar2,
                                CheckBox checkBox2,  TextView firstTextView,
                                TextView secondTextView, PasswordView passwordView, AccountView accountView) {
        super(obj, view, i);

        this.baseBar = baseBar2;
        this.checkBox = checkBox2;

        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;

        // The order of these two assignments does not matter, because each writes a separate final
        // field exactly once.
        this.accountView = accountView;
        this.passwordView = passwordView;
    }

    @NonNull
    public static LoginTradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginTradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the root is attached to viewGroup; when z is false, viewGroup only
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginTradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LoginTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_login_trade, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static LoginTradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false leave the root detached, with no parent layout parameters.
        return (LoginTradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_login_trade, null, false, obj);
    }

    public static LoginTradeBinding bind(@NonNull View view) {
        // The view must be the root inflated from a_login_trade for the returned binding to match
        // these fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginTradeBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LoginTradeBinding) bind(obj, view, R.layout.a_login_trade);
    }
}
