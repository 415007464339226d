/*
 * Stores the fetched stock detail's IPO info on the activity, then may start a warn-list refresh.
 */
package activity

/** 新股相关的逻辑。 */
internal class IpoInfoLoadTask(private val activity: AddWarnActivity) {
  suspend operator fun invoke() {
    val stockDetail = activity.getStockDetails()
    activity.ipoInfo = stockDetail?.iPOInfo
    // A blank limit or "0" counts as no limit, and isLoading stops a second refresh from starting.
    val ipoExited = activity.limitText.isBlank() || activity.limitText == "0"
    if (!ipoExited && !activity.isLoading) {
      activity.isLoading = true
      activity.refreshWarnList()
    }
  }
}
