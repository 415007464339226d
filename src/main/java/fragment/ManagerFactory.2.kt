/*
 * A private lambda that builds a new TimeLineDataManage on each call.
 */
package fragment

import manager.TimeLineDataManage

private val ManagerFactory = { TimeLineDataManage() }
