package bean

import java.io.Serializable

/**
 * 大赛信息
 */
data class MatchInfo(
    val endTime: Long,
    val matchId: Int,
    val startTime: Long,
    // 大赛状态
    val status: Int
) : Serializable
