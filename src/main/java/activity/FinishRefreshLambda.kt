/*
 * Ends the refresh animation as failed and returns the layout.
 */
package activity

import com.scwang.smart.refresh.layout.api.RefreshLayout

internal fun OptionLandActivity.finishRefreshLambda(): RefreshLayout { return binding.smartRefreshLayout.finishRefresh(false) }
