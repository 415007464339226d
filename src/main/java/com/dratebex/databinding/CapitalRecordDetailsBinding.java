/*
 * Holds typed references to the views of the a_capitalrecorddetails layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * public overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which call the base class with the layout id and cast the result. Callers read views
 * through the final fields rather than looking them up by id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.imagewatcher.MessagePicturesLayout;

/**
 * Abstract: instances come from the data binding runtime, which returns the concrete subclass
 * registered for this layout.
 */
public abstract class CapitalRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final TextView textStatus;

  /**
   * Holds the binding of an included layout rather than a view, so the views inside it are reached
   * one level deeper, through includedHeader.
   */
  @NonNull
  public final BaseHeadBinding includedHeader;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final MessagePicturesLayout picturesLayout;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final RelativeLayout layoutExtra;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTotal;

  /**
   * Only stores views that the calling subclass has already located. Many arguments share the
   * TextView type, so passing two of them in swapped order would still compile and silently put
   * views in the wrong fields.
   */
  protected CapitalRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, TextView textSubtitle, RelativeLayout layoutTop, TextView textLabel,
      TextView textValue, TextView textAmount, RelativeLayout layoutMiddle, TextView textStatus,
      BaseHeadBinding includedHeader, RelativeLayout layoutBottom, MessagePicturesLayout picturesLayout,
      TextView textFee, RelativeLayout layoutExtra, TextView textDate, TextView textTime,
      TextView textNo, TextView textRemark, TextView textPrice, TextView textTotal) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.layoutTop = layoutTop;
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.textAmount = textAmount;
    this.layoutMiddle = layoutMiddle;
    this.textStatus = textStatus;
    this.includedHeader = includedHeader;
    this.layoutBottom = layoutBottom;
    this.picturesLayout = picturesLayout;
    this.textFee = textFee;
    this.layoutExtra = layoutExtra;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textNo = textNo;
    this.textRemark = textRemark;
    this.textPrice = textPrice;
    this.textTotal = textTotal;
  }

  @NonNull
  public static CapitalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root element's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CapitalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapitalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CapitalRecordDetailsBinding)inflateInternal(inflater, R.layout.a_capitalrecorddetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CapitalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CapitalRecordDetailsBinding)inflateInternal(inflater, R.layout.a_capitalrecorddetails, null, false, component);
  }

  public static CapitalRecordDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CapitalRecordDetailsBinding)bind(component, view, R.layout.a_capitalrecorddetails);
  }
}
