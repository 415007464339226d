/*
 * Applies a quote response to the order screen. It first stores the quote in the shared
 * QuoteCache, then copies its fields into the activity's trading state and picks a default
 * direction the first time the panel is shown. After that it refreshes the quote, status, depth
 * and button UI, and subscribes to the WebSocket once. A response without data leaves everything
 * unchanged.
 */
package activity

import app.QuoteCache
import bean.HttpResult
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import utils.NumberUtils

internal suspend fun FirmBargainActivity.ApplyQuoteCoroutine(res: HttpResult<QuoteBean>) {

    // A null data field ends the call here, before any state is touched.
    val quote = res.data ?: return

    this.quote=quote

    numEditing = true
    //更新或添加行情
    QuoteCache.putQuote(
        "${market}|$symbol",
        quote
    )

    market = quote.market ?: ""
    val tmpSecurityType = quote.securityType ?: ""
    // A blank security type falls back to 1; a non-numeric value makes toInt throw
    // NumberFormatException.
    securityType = if (tmpSecurityType.isBlank()) "1".toInt() else tmpSecurityType.toInt()

    this.symbol = quote.symbol ?: ""
    biddingPriceText = quote.latestPrice.toString()
    stockName = quote.name ?: ""
    priceDecimals = quote.precision
    currency = quote.currency ?: ""
    priceStep = quote.lotSize
    // A lot size of 0 becomes 1, so the price step is never zero.
    if (priceStep == 0) priceStep = 1

    // The default direction comes from pageType only on the first quote; later quotes keep the
    // user's choice.
    if (!panelShown) {
        panelShown = true
        if (pageType == 1) {
            direction = 1
            tradeType = 1
        } else {
            direction = 2
            tradeType = 1
        }
    }

    updateQuoteUI(quote)
    loadGreyTradeStatus()

    if ((NumberUtils.hasMarketBalance(market) || greyFlag == 2) && securityType != 2 && panKouView.parent != null) {
        panKouView.setBase(
            quote.precision,
            quote.close
        )
    }

    refreshSubmitButton()

    if (priceEditing) {
        refreshPriceTypeUI()
        if (direction == 1)
            updateBuyTabUI()
        else updateSellTabUI()
    }

    // The IPO popup needs greyFlag 2, a stored checkIPO that is false or unset, and no focus on
    // the price field.
    if (greyFlag == 2 && !Hawk.get("checkIPO", false)!!
        && !priceFocused
    ) {
        ipoCenterPopWindow.showPopupWindow()
    }

    // 订阅WS
    if (!wsSubscribed) {
        subscribeWebSocket()
    }
}
