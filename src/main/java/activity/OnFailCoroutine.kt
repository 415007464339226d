/*
 * Tells the activity's warrants list that loading has failed.
 */
package activity

internal fun onFail(activity: WarrantsCenterActivity) {
    val binding = activity.bindingView
    binding.warrantsRv.onFail()
}
