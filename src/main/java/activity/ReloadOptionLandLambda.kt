/*
 * Asks the activity to reload its option list, with nothing else done first.
 */
package activity

class ReloadOptionLandLambda(private val activity: OptionLandActivity) {
    operator fun invoke() {
        activity.loadOptionList()
    }
}
