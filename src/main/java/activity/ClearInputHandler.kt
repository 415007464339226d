/*
 * Clears skinOptView's text and puts its cursor back at position zero.
 */
package activity

internal fun SMSCodeActivity.ClearInputHandler(activity: SMSCodeActivity) {
    with(activity) {
        binding.skinOptView.setText("")
        binding.skinOptView.setSelection(0)
    }
}
