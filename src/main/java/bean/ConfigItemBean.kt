package bean

/**
 * @title: 配置项目选中bean
 */
data class ConfigItemBean<T>(val trans: Trans?, val value: T?) :
    SelectBean()
