/*
 * Holds the string and number constants that other code reads as action names, market codes,
 * stored-value keys, request and screen parameter names, cache keys, timeouts, result codes and
 * web page paths. Each nested object is a stateless singleton that only groups values. Every
 * `const val` is inlined at compile time into the code that uses it, so changing one needs a
 * rebuild of its users. `RequestParams.isEtf` is the only mutable member, and every reader in the
 * process sees its current value. Nothing here is set up beyond literals, so no call order is
 * needed.
 */
package app

object AppConstants {
  /**
   * These are compile-time string constants, so their text is copied into every class that
   * references them rather than looked up at runtime.
   */
  object CryptoKeys {
    const val keyFirst = "YOUR_KEY_FIRST"
    const val keySecond = "YOUR_KEY_SECOND"
    const val keyThird = "YOUR_KEY_THIRD"
  }

  object RsaKeys {
    /**
     * As a `const` Boolean this is fixed when the app is built; turning it off takes a rebuild,
     * not a runtime switch.
     */
    const val encryptionEnabled = true
    /**
     * This is a single Kotlin string whose `\n` escapes become real newline characters at runtime,
     * so the Base64 text is broken into lines inside one value.
     */
    const val keyOne =
      "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA0HtMzMU3OXnLDH9Og7zh\nlUzhGjSt8SjhdY8KPa9XY8I2AJVBOojz+mmwa+7ITRowqeT1OLskN5zWxTuRebUm\nSUAKnWzMOfd1Vv/y6NzWCG1Q4etyWKWrD7+Up/SJf/WTu8YjHRsI+vcv3u0aHn3q\nw1Wocn6b3++rdsKI//oc84h4Ow5zTDh4MQlz1mYa6Kb200DT8P6PoDLgsTaKBXQ9\ngfVU1fkXGFJG/BRMtLRA+jVDdVSGPv/Y3YBygjhQgU5OLWtevH2avWnUBE885mri\nKAWQQ3psEhnRFELSgw5UgPPCrjoRoiLqg3mshvZcLVAOG/uERr/nGqPPTAYwfi3P\nnTb5XGdQV67MB16+yDOvxRJeWNN69fDrcIFLXh3qSlEahu3+za6doAMY+CcnNa8d\nTAWP+PqZ87wKLdtBk+ENypLq4hA6cqF9x425nd+2iJNEgimQRoj+Lg47p1BWWewl\nHnpAG6TsDrWy2xnXrKxGWcI/sfQNNoKaiXx7KW/ScpIeOBjgBQEXygzZg/9RPHMa\njLVa7trC7q2CY4e4MukYEMvRu9aCnABoImT0QGH2SypVq7NJ7yFhjQVKpmYm4fAh\nVDvdEpsXy9nBDakq0udvAo4IGSGz7wyBscr9PWs+Y5TN2+5F3p16eAfL6aFSDcnx\n4OC87cOvc5wnC5qyVzu3WL0CAwEAAQ=="
    const val keyTwo =
      "YOUR_PRIVATE_KEY_TWO"
    /**
     * This uses the same layout as `keyOne`: one string with `\n` escapes that become newline
     * characters between Base64 lines.
     */
    const val keyThree =
      "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEApSR+ldFMg7tj2hqukLxe\n+vpYr4Yc3LADgBDldBfBFoRQn5Mb21v/IV1UNPLISt9HDleOHk0KVjsNghQxW6NL\nDWSY/gQ727x1/V0rajQ/FvCNpQAMBdost1pWDQiwm6A3eddSuPTCo/C9lquUSe3m\nEkuTRLasL0XqxiLnL2uOHhbd6uLCyvXXCc+P+cImFUblqK48K66jdoIckyRu4rsd\n/NhqdHMNCb8+ABfpjTQ4WJMRkgEFqlmlv/jpGlgm+oCjnPub8WCQi1AXa6ZxVjXb\nIkYQuj2RHXCBvI7BxQmVqM9TGj6YdYQDxofTo74JgiKN8rv8nfAENAZTtipdK5IE\ng/8f2GW5RUvlnGsv67+D8Roltote20jjcZINTu6xS7PF9SqaqRfgc4sESrNVzh+3\noctmXc4/vzk9/5Kl1YXBYqPEjYFD6qbxo8hYjFJFYs/xXslMes8OX7F6Vl4z33IU\nubv8HD7ccxwIUgps+Aa5BTKtiIR4CG5zsQw7WoI1E4lMJXTUKNPoOhaNZ4tBL5fQ\nzVfgaa6aBki/uVN+0u7aQymEBiLMobShXdUCnMYJrejQWp+JD96gL1p3jB+2mBPG\n5wBbg0t4J39bGRgXThTUUl+FMqOKhLzCcTndWt5CWHueH1GXBfZPNMtjBA67Mrrj\nYdkcTV91xXagDqyiA1X6GhkCAwEAAQ=="
    const val keyFour =
      "YOUR_PRIVATE_KEY_FOUR"
    const val digest =
      "YOUR_DIGEST"
  }

  object MiscKeys {
    /**
     * Action names and market codes share this object. `marketHkex` ("HKEX") and `marketHk` ("HK")
     * are different strings, so a comparison against one never matches the other.
     */
    const val mobileLogin = "mobileLogin"
    const val changePwd = "changePwd"
    const val resetPwd = "resetPwd"
    const val forgetPwd = "forgetPwd"
    const val register = "register"
    const val changeCounterInfo = "changeCounterInfo"
    const val destroySubmit = "destroySubmit"
    const val tradeLogin = "tradeLogin"
    const val setTradePwd = "setTradePwd"
    const val marketUs = "US"
    const val marketHkex = "HKEX"
    const val marketHk = "HK"
    const val marketCn = "CN"
    /**
     * One comma-joined value whose parts equal `marketSzse`, `marketSse` and `marketCn`. Splitting
     * "SZSE,SSE,CN" on commas yields exactly those three codes, so adding a market means editing
     * both this string and a single-market constant.
     */
    const val marketList = "SZSE,SSE,CN"
    const val marketSzse = "SZSE"
    const val marketSse = "SSE"
    const val platformName = "Android"
  }

  object PrefKeys {
    /**
     * Only the string value matters to any lookup, not the Kotlin name. For example, `ipoTime`
     * holds "IPOTIME" and `checkIpo` holds "checkIPO", and these are case-sensitive. Renaming a
     * constant is harmless, but changing its text makes it a different key.
     */
    const val isDelSubscribe = "isDelSubscribe"
    const val deviceToken = "deviceToken"
    const val isOptionShow = "isOptionShow"
    const val isDetailsShow = "isDetailsShow"
    const val ipoTime = "IPOTIME"
    const val checkZnxg = "checkZnxg"
    const val checkIpo = "checkIPO"
    const val loginMobile = "loginMobile"
    const val advList = "advList"
    const val agreementUpdateTime = "agreementUpdateTime"
  }

  /**
   * Several names here differ from the text they carry: `areaCode` sends "quhao" and
   * `addFilterFlag` sends "isAddFilter". Callers always receive the value on the right, not the
   * Kotlin name.
   */
  object ParamNames {
    const val album = "album"
    const val areaCode = "quhao"
    const val phone = "phone"
    const val title = "title"
    const val present = "present"
    const val tab = "tab"
    const val symbol = "symbol"
    const val selectedImage = "selectedImage"
    const val selectImageNum = "select_image_num"
    const val addFilterFlag = "isAddFilter"
    const val type = "type"
    const val mobile = "mobile"
    const val captcha = "captcha"
    const val url = "url"
  }

  /**
   * These two keys are plain strings. Any code keying its data by "quotesMap" or "timeLineMap"
   * must use these same values to find it again.
   */
  object CacheKeys {
    const val quotesMap = "quotesMap"
    const val timeLineMap = "timeLineMap"
  }

  object TimeoutValues {
    /**
     * All four are `Long` literals, so they pass straight to parameters typed `Long` without
     * conversion. `shortTimeout` is 30 times `pollInterval` (3000 / 100) and `longTimeout` is 250
     * times it (25000 / 100).
     */
    const val shortTimeout = 3000L
    const val longTimeout = 25000L
    const val pollInterval = 100L
    const val mediumTimeout = 5000L
  }

  object ErrorCodes {
    /**
     * `success` is 1, while 401 and 402 reuse the numbers of HTTP status codes. A check against
     * `success` therefore never matches `StatusCodes.ok` (200).
     */
    const val success = 1
    const val unauthorized = 401
    const val paymentRequired = 402
    const val limitCode = 6
  }

  object StatusCodes {
    /**
     * These three values are spaced 100 apart, at 200, 300 and 400.
     */
    const val ok = 200
    const val redirect = 300
    const val badRequest = 400
  }

  /**
   * Several values repeat ones in `ParamNames` ("type", "url", "symbol", "mobile", "captcha",
   * "title"), and equal strings produce the same key whichever constant is used. Pairs such as
   * `newPassword` ("newPwd") and `newPass` ("newPass") differ, so they are not interchangeable.
   * `isEtf` is a plain `var` property, so it cannot be used where Kotlin requires a compile-time
   * constant, such as an annotation argument.
   */
  object RequestParams {
    const val sort = "sort"
    const val reNewPassword = "reNewPwd"
    const val putSort = "putSort"
    const val newPassword = "newPwd"
    const val plateType = "plateType"
    const val type = "type"
    const val code = "code"
    const val index = "index"
    const val extendsFlag = "extends"
    const val period = "period"
    const val right = "right"
    const val order = "order"
    const val startDate = "startDate"
    const val oldPassword = "oldPwd"
    const val endDate = "endDate"
    const val mold = "mold"
    const val startTime = "startTime"
    const val checkTrade = "checkTrade"
    const val endTime = "endTime"
    const val page = "page"
    const val orderId = "orderId"
    const val status = "status"
    const val positionsId = "positionsId"
    const val platform = "platform"
    const val name = "name"
    const val instrument = "instrument"
    const val avatar = "avatar"
    const val instruments = "instruments"
    const val rankType = "rankType"
    const val assetId = "assetId"
    const val url = "url"
    const val isPreferred = "isPreferred"
    const val classKind = "class"
    /**
     * The value is the Kotlin keyword `class`, which cannot be used as a plain identifier, so the
     * constant has a different name.
     */
    const val isSimulate = "isSimulate"
    const val plate = "plate"
    const val accountId = "accountId"
    const val financeMultiple = "financeMultiple"
    const val newPass = "newPass"
    const val financeRatio = "financeRatio"
    const val oldPass = "oldPass"
    const val tradeNum = "tradeNum"
    const val email = "email"
    const val tradeType = "tradeType"
    const val greyFlag = "greyFlag"
    const val direction = "direction"
    const val ignoreDestroy = "ignoreDestroy"
    const val priceType = "priceType"
    const val token = "token"
    const val tradeCash = "tradeCash"
    const val marketTypes = "marketTypes"
    const val isFinance = "isFinance"
    const val marketType = "marketType"
    const val expireType = "expireType"
    const val format = "format"
    const val warnId = "warnId"
    const val expireDate = "expireDate"
    const val preferIds = "preferIds"
    const val from = "from"
    const val tradePrice = "tradePrice"
    const val types = "types"
    const val to = "to"
    const val plateId = "plateId"
    const val depth = "depth"
    const val position = "position"
    const val tradeFreeze = "tradeFreeze"
    const val lotSize = "lotSize"
    const val symbols = "symbols"
    const val dealNum = "dealNum"
    const val markets = "markets"
    const val close = "close"
    const val amendPrice = "amendPrice"
    const val securityTypes = "securityTypes"
    const val symbol = "symbol"
    const val amendNum = "amendNum"
    const val channel = "channel"
    const val bean = "bean"
    const val isGuide = "isGuide"
    const val menuGroup = "menuGroup"
    const val action = "action"
    const val field = "field"
    const val countryCode = "countryCode"
    const val targetHigh = "targetHigh"
    const val tradePassword = "tradePassword"
    const val targetLow = "targetLow"
    const val market = "market"
    const val dayGain = "dayGain"
    const val isChangeNum = "isChangeNum"
    const val dayDecline = "dayDecline"
    const val isColse = "isColse"
    const val isWarn = "isWarn"
    /**
     * "colse" and `close` ("close") are different strings, so using one constant in place of the
     * other changes the key that is sent.
     */
    const val colse = "colse"
    const val account = "account"
    const val isGd = "isGd"
    const val password = "password"
    const val amount = "amount"
    const val repassword = "repassword"
    const val securityType = "securityType"
    const val inviteCode = "inviteCode"
    const val precision = "precision"
    const val mobile = "mobile"
    const val pageSize = "pageSize"
    const val event = "event"
    const val currency = "currency"
    const val ssid = "ssid"
    const val title = "title"
    const val id = "id"
    const val content = "content"
    const val sex = "sex"
    const val keyword = "keyword"
    const val nickname = "nickname"
    const val key = "key"
    const val captcha = "captcha"

    // Not a constant: may be replaced at runtime
    var isEtf: String = "isETF"
  }

  /**
   * Most paths put the route after `#`, so by URL rules everything from `#` on is a fragment
   * handled on the page, not sent to the server. For example, `explainPage3` carries the fragment
   * "/dashboard/explain?pageId=3", with the `pageId` part inside that fragment.
   */
  object UrlPaths {
    const val matchList = "/app_page/#/dashboard/simulation/matchList"
    const val matchHistory = "/app_page/#/dashboard/simulation/matchHistory"
    const val historicalFeedback = "/app_page/#/dashboard/historicalFeedback"
    const val feedback = "/app_page/#/dashboard/feedback"
    const val withdraw = "/app_page/#/dashboard/withdraw"
    const val chargeRecord = "/app_page/#/dashboard/chargeRecord"
    const val exchange = "/app_page/#/dashboard/exchange"
    const val exchangeRecord = "/app_page/#/dashboard/exchangeRecord"
    const val basicInformation = "/app_page/#/dashboard/basicInformation"
    const val filledInfo = "/app_page/#/dashboard/filledInfo"
    const val dayNews = "/app_page/#/dashboard/dayNews"
    const val live = "/app_page/#/dashboard/live/live"
    const val activityCenter = "/app_page/#/dashboard/activityCenter"
    const val transfer = "/app_page/#/dashboard/transfer"
    const val transferRecord = "/app_page/#/dashboard/transfer/record"
    const val explainPage3 = "/app_page/#/dashboard/explain?pageId=3"
    const val explainPage6 = "/app_page/#/dashboard/explain?pageId=6"
    const val explainPage7 = "/app_page/#/dashboard/explain?pageId=7"
    const val explainPage9 = "/app_page/#/dashboard/explain?pageId=9"
    const val explainPage10 = "/app_page/#/dashboard/explain?pageId=10"
    /**
     * This `pageId` is held as text inside the path. As a number it would exceed the `Int` range
     * but still fit in a `Long`.
     */
    const val explainPageLongId = "/app_page/#/dashboard/explain?pageId=486852271226662913"
    const val explainPage11 = "/app_page/#/dashboard/explain?pageId=11"
    const val explainPage13 = "/app_page/#/dashboard/explain?pageId=13"
    const val explainPage14 = "/app_page/#/dashboard/explain?pageId=14"
    const val explainPageAltId = "/app_page/#/dashboard/explain?pageId=461096399421366273"
    const val download = "/app_page/#/dashboard/download"
    const val questionHelp = "/app_page/#/dashboard/questionHelp"
    /**
     * These two entries sit under "/static/" rather than "/app_page/", so they resolve to a
     * different base path on the same host.
     */
    const val financeSummary = "/static/#/dashboard/finance/summary"
    const val companyProfile = "/static/#/dashboard/company/profile"
    const val quoteHistory = "/app_page/#/dashboard/quoteHistory"
    const val explainPage38 = "/app_page/#/dashboard/explain?pageId=38"
    const val integralCenter = "/app_page/#/dashboard/integral/integralCenter"
    const val invitationPage = "/app_page/#/dashboard/integral/invitationPage"
    /**
     * This path contains no `#`, so the whole path is part of the request sent to the server.
     */
    const val openWapIndex = "/open_wap/index.html"
    const val explainPage33 = "/app_page/#/dashboard/explain?pageId=33"
    const val profitShare = "/app_page/#/dashboard/simulation/profitShare"
    const val logoffTips = "/app_page/#/dashboard/logoff/logoffTips"
    const val bankCardList = "/app_page/#/dashboard/bankCard/bankCardList"
    const val selectCurrency = "/app_page/#/dashboard/payment/selectCurrency"
    const val myMarket = "/app_page/#/dashboard/myMarket"
  }
}
