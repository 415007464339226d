/*
 * Drops the given comma-separated ids from the edit screen's list after a delete, then resets its
 * selection controls.
 */
package activity

fun removeOptionals(activity: OptionalEditActivity,ids:String) {
    with(activity) {
        dismissProgressDialog()
        val idArr = ids.split(",")
        for (id in idArr) {
            val data = adapter.data
            for (i in data.indices) {
                // Each id removes only its first match, and the loop breaks because removeAt
                // shifts every later index.
                if (data[i].id == id) {
                    adapter.removeAt(i)
                    break
                }
            }
        }
        binding.delete.alpha = 0.3f
        binding.delete.isEnabled = false
        binding.checkBox.isChecked = false
    }
}
