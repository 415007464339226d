package bean

//新闻轮播列表
data class BannerListBean(
    val list: List<BannerBean>?
)
