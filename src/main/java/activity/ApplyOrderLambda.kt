package activity

/**
 * Forwards the gid list to the activity's submitPutSort.
 */
fun submitPutSortLambda(objs: MutableList<String>, activity: OptionalEditActivity) {
    activity.submitPutSort(objs)
}
