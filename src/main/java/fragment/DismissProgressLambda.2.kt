/*
 * Closes the fragment's progress dialog by calling its own dismiss method.
 */
package fragment

/**
 * Description:Lambda 表达式定义
 */
internal fun dismissProgressLambda(instance: QuotesFragment) {
    instance.dismissProgressDialog()
}
