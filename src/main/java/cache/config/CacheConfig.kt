package cache.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 缓存配置注解。
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheConfig(
    /** 指定缓存类型 */
    val cache: CacheType = CacheType.HASH_MAP // 默认使用 HASH_MAP
)
