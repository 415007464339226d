package base

/**
 * Makes the pages of the pager adapters. Every fragment here has a constructor without arguments
 * (its layout id has a default), which is the one called.
 */
object FragmentFactory {
    @JvmStatic
    fun <T> newClassInstance(clazz: Class<T>): T = clazz.getDeclaredConstructor().newInstance()
}
