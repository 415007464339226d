/*
 * Stops the refresh layout's animation by calling finishRefresh(false).
 */
package fragment

internal suspend fun LoadLoginFlagAction(fragment: MarketFragment) {
    //  结束无感加载或下拉刷新动画
    fragment.bindView.refreshLayout.finishRefresh(false)
    //  刷新完成
}
