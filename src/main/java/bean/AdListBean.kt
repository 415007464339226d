package bean

/**
 * The splash-screen adverts: each an image with the link it opens.
 */
data class AdListBean(
    val list: List<BannerBean>?
)
