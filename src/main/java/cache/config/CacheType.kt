package cache.config

enum class CacheType {
    SPARSE_ARRAY,  // 基于 SparseArray
    HASH_MAP,      // 基于 HashMap
    NO_CACHE;      // 不使用缓存

    companion object {
        // 默认缓存类型
        private val DEFAULT_TYPE = HASH_MAP

        /**
         * Returns HASH_MAP. CacheConfig sets HASH_MAP as its own default separately, so the two
         * must be changed together.
         */
        fun getDefaultType(): CacheType {
            return DEFAULT_TYPE
        }
    }
}
