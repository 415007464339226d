package bean

//资产列表
data class AssetListBean(
    var list: List<AssetBean>? = null
)
