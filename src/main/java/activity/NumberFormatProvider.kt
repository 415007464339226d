/*
 * Supplies the default-locale NumberFormat from NumberFormat.getInstance each time it is invoked.
 */
package activity

import java.text.NumberFormat

object NumberFormatProvider: ()-> NumberFormat{
    override fun invoke()= NumberFormat.getInstance()//格式化逗号
}
