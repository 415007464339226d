/*
 * Keeps one file-private CangAdapter, built with null on first access.
 */
package activity

import adapter.CangAdapter

private val cangAdapter by lazy { CangAdapter(null) }
