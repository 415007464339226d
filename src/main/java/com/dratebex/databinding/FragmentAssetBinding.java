package com.dratebex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of f_simulate_asset, the simulated account page: refreshLayout is the root, Q2 the
 * market icon, Z the account name, K2 and totalAsset the total assets, T/M/C/resetButton the
 * actions, positionList and Y the positions and today's orders, contentLayout the other accounts.
 */
public abstract class FragmentAssetBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View Q2;

  @NonNull
  public final TextView Z;

  @NonNull
  public final TextView K2;

  @NonNull
  public final TextView totalAsset;

  @NonNull
  public final TextView T;

  @NonNull
  public final TextView M;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final RecyclerView Y;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView assetList;

  @NonNull
  public final TextView emptyView;

  protected FragmentAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, View Q2, TextView Z, TextView K2, TextView totalAsset, TextView T,
      TextView M, TextView C, TextView resetButton, RecyclerView positionList, RecyclerView Y,
      LinearLayout contentLayout, RecyclerView assetList, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.Q2 = Q2;
    this.Z = Z;
    this.K2 = K2;
    this.totalAsset = totalAsset;
    this.T = T;
    this.M = M;
    this.C = C;
    this.resetButton = resetButton;
    this.positionList = positionList;
    this.Y = Y;
    this.contentLayout = contentLayout;
    this.assetList = assetList;
    this.emptyView = emptyView;
  }
}
