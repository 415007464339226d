/*
 * Each invoke builds a fresh NewsNoticeAdapter from a null argument.
 */
package fragment

import adapter.NewsNoticeAdapter

internal object NewsNoticeAdapterFactory : () -> NewsNoticeAdapter {
    override fun invoke(): NewsNoticeAdapter = NewsNoticeAdapter(null)
}
