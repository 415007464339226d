/*
 * Each invoke builds a fresh NewsAdapter from a null argument.
 */
package fragment

import adapter.NewsAdapter

internal object NewsAdapterFactory : () -> NewsAdapter {
    override fun invoke(): NewsAdapter = NewsAdapter(null)
}
