/*
 * Exposes the seven views of layout base_market as final fields and offers factories that inflate
 * that layout or bind to a tree already inflated from it. The inflate and bind pairs without a
 * component argument delegate to the deprecated overloads, passing DataBindingUtil's default
 * component. Those overloads cast the base class result to this type, so they rely on the binding
 * made for base_market being a BaseMarketBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class BaseMarketBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final FakeBoldTextView subtitleText;

  @NonNull
  public final RelativeLayout contentRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final FakeBoldTextView footerText;

  /**
   * Arguments arrive in the same order as the fields and are assigned one to one; the three
   * FakeBoldTextView parameters share a type, so swapping two of them at a call site would still
   * compile.
   */
  protected BaseMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView titleText, FakeBoldTextView subtitleText, RelativeLayout contentRow,
      TextView hintText, LinearLayout listContainer, ImageView arrowImage,
      FakeBoldTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentRow = contentRow;
    this.hintText = hintText;
    this.listContainer = listContainer;
    this.arrowImage = arrowImage;
    this.footerText = footerText;
  }

  @NonNull
  public static BaseMarketBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMarketBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseMarketBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top element and the caller adds the view itself.
    return (BaseMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_market, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseMarketBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_market, null, false, component);
  }

  public static BaseMarketBinding bindView(@NonNull View view) {
    // No inflation happens here: the view must already come from base_market, and the returned
    // fields point at views inside it.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMarketBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    return (BaseMarketBinding)ViewDataBinding.bind(component, view, R.layout.base_market);
  }
}
