package bean

// 数据模型：新闻详情
data class NewsDetailBean(
    val id: String?,
    val articleSymbolList: List<StockBaseBean>?,
    val articleAuth: String?, //作者
    val articleTime: Long = 0,
    val articleTitle: String?,
    val articleMarket: String?,
    val articleContent: String?
)
