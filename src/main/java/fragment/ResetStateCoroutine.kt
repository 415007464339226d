/*
 * Resets state only by reloading the fragment's option list.
 */
package fragment

/**
 * 重置状态
 */
suspend fun resetState(fragment:OptionalListFragment){
    fragment.loadOptionList()
}
