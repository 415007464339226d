package activity

/**
 * Empties the code field. Selection 0 is the only valid position in empty text.
 */
internal fun SMSCodeActivity.ClearInputHandler(activity: SMSCodeActivity) {
    with(activity) {
        binding.codeEditText.setText("")
        binding.codeEditText.setSelection(0)
    }
}
