/*
 * A private lambda that returns a fresh empty MXBean list per call.
 */
package fragment

import bean.MXBean

private val ArrayListFactory = { arrayListOf<MXBean>() }
