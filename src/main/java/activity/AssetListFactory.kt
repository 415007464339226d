/*
 * Holds a file-private list of Asset, created empty on first access.
 */
package activity

import bean.Asset

private val assetList by lazy { ArrayList<Asset>() }
