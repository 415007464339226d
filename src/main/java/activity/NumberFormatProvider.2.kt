package activity

internal class NumberFormatProvider private constructor() : () -> java.text.NumberFormat {

    companion object {
        val instance: NumberFormatProvider = NumberFormatProvider()
    }

    /**
     * getInstance() returns a new formatter for the default locale on every call, so callers never
     * share one.
     */
    override fun invoke(): java.text.NumberFormat {
        return java.text.NumberFormat.getInstance()
    }
}
