/*
 * Passes the list of strings straight to the activity's savePutSorts method.
 */
package activity

fun submitPutSortLambda(objs: List<String>, activity: OptionalEditActivity) {
    activity.savePutSorts(objs)
}
