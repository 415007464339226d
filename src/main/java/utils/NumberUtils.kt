/*
 * Formats numbers, share counts and money for display, does exact arithmetic on numeric strings
 * through BigDecimal, maps market, order, status and currency codes to localized labels, picks
 * price ticks by price band, and wraps Glide image loads, all as members of one object. Every
 * DecimalFormat here is built with English symbols, so the output does not follow the device
 * locale. Several methods read LanguageSettings.language, UserSession levels or
 * AppConfig.basicData on each call, so their results follow whatever those hold at that moment;
 * the label lookups go through getStringSafe and so return empty text when the context is null.
 * The step helpers form a chain: getTickSize, getTickSizeBuy, getTickSizeSecondary and
 * getHkTickSizeBuy feed getPriceStep, and isBeyondTickRange calls getPriceStep repeatedly in each
 * direction. The unit formatters share one tier scheme and fall back on formatInteger and
 * formatTwoDecimals, or on formatIntDown and formatTwoDown for share counts.
 */
package utils

import activity.CustomizedMQConversationActivity
import activity.LoginActivity
import activity.MainActivity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Insets
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.AppConfig
import app.LanguageSettings
import app.MyApplication
import app.UserSession
import bean.ConfigItemBean
import bean.ExpireTypeBean
import bean.Trans
import bean.UserBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.link_wh.R
import com.meiqia.meiqiasdk.imageloader.MQImage
import com.meiqia.meiqiasdk.util.MQConfig
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import me.jessyan.autosize.utils.ScreenUtils
import popWindow.DefPopWindow
import skin.support.content.res.SkinCompatResources
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * 数字格式化工具类
 */
object NumberUtils {

    // 延迟创建的字符串数组
    val firstStringArray: Array<String> by lazy { emptyArray<String>() }
    val secondStringArray: Array<String> by lazy { emptyArray<String>() }
    val thirdStringArray: Array<String> by lazy { emptyArray<String>() }
    val fourthStringArray: Array<String> by lazy { emptyArray<String>() }
    val fifthStringArray: Array<String> by lazy { emptyArray<String>() }
    val sixthStringArray: Array<String> by lazy { emptyArray<String>() }
    val seventhStringArray: Array<String> by lazy { emptyArray<String>() }

    // 通过换肤库获取图片
    @JvmStatic
    fun getDrawableCompat(context: Context?, @DrawableRes resId: Int): Drawable {
        // The drawable is resolved by SkinCompatResources instead of by the context;
        // getColorCompat below reads the context directly.
        return SkinCompatResources.getDrawable(context, resId)
    }

    @JvmStatic
    fun getColorCompat(context: Context?, @ColorRes resId: Int): Int {
        // A null context gives 0 instead of a color. The color comes straight from the context,
        // not through the skin library that getSkinColor uses.
        return context?.getColor(resId) ?: 0
    }

    @JvmStatic
    fun getStringSafe(context: Context?, @StringRes resId: Int): String {
        // The label helpers below all go through here, so a null context turns their results into
        // empty text rather than throwing.
        return context?.resources?.getString(resId) ?: ""
    }

    // 通过换肤库获取颜色
    @JvmStatic
    fun getSkinColor(context: Context?, @ColorRes resId: Int): Int {
        return SkinCompatResources.getColor(context, resId)
    }

    @JvmStatic
    fun showToast(content: String?) {
        ToastUtils.showToast(content)
    }

    /**
     * dp 转换为 px
     *
     * @param dpValue dp值
     * @return px值
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        // Uses the system-wide display density rather than a passed context, so the result does
        // not depend on any Activity's resources.
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds non-negative values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * 按屏幕密度换算（数值除以 density 再加 0.5）
     */
    @JvmStatic
    fun px2dp(dpValue: Float): Float {
        // Adding 0.5 before toInt rounds non-negative values to nearest: 30px at density 3
        // gives 10.
        return (dpValue / Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
    }

    /**
     * 将数字转换成带千分位分隔符和两位小数的字符串
     * 例如: 2955685180 -> "2,955,685,180.00"
     *
     * @param number 要格式化的数字
     * @return 格式化后的字符串
     */
    @JvmStatic
    fun formatCount(number: Double): String {
        // Groups by 3 and keeps 2 decimals, so 1234.5 becomes "1,234.50". No rounding mode is set
        // on this path, so DecimalFormat's default, HALF_EVEN, applies.
        return formatWithSeparator(number, ",", 3, 2)
    }

    /**
     *
     * 按分隔符、分隔长度和小数长度格式化数字
     * @param number 数字
     * @param splitChar 分隔符
     * @param splitLen 分隔长度
     * @param decLen 小数长度
     * @return String
     */
    private fun formatWithSeparator(number: Double, splitChar: String, splitLen: Int, decLen: Int): String {
        // 构建分隔部分 如 splitLen=3 => "###"; splitLen=4 => "####"
        val splitPart = buildString {
            // A splitLen of 0 or less leaves splitPart empty and makes the substring below throw,
            // so callers must pass at least 1.
            repeat(splitLen) { append("#") } // 先填满 #
        }

        // 小数点前整数部分，例如 splitLen=3、splitChar="," => "###,##"
        val directoryPattern = "$splitPart$splitChar${splitPart.substring(0, splitLen - 1)}"

        // 小数部分，decLen 个 0
        val subsequentPattern = buildString {
            append("0.")
            repeat(decLen) { append("0") }
        }

        // With splitLen 3 and "," the full pattern is "###,##0.00". DecimalFormat takes the group
        // size from the digits after the last separator in the integer part (three here) and
        // always prints at least one integer digit.
        return DecimalFormat(directoryPattern + subsequentPattern, DecimalFormatSymbols(java.util.Locale.ENGLISH)).format(number)
    }

    /**
     * 将数字转换成两位小数的字符串（四舍五入）
     *
     * @param number 要格式化的数字（可以是 Any 类型）
     * @return 格式化后的字符串，如果为 null 或空则返回 "0.00"
     */
    @JvmStatic
    fun formatTwoDecimals(number: Any?): String {
        if (number == null || "" == number) return "0.00"
        // No grouping separator and at least one integer digit: 12345.678 becomes "12345.68" and
        // 0.5 becomes "0.50".
        val decimalFormat = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number.toString().toDouble())
    }

    /**
     * 将数字转换成带千分位分隔符的整数字符串
     * 例如: 2955685180 -> "2,955,685,180"
     *
     * @param number 要格式化的数字（可以是 Any 类型）
     * @return 格式化后的字符串，如果为 null 或空则返回 "0"
     */
    fun formatThousands(number: Any?): String {
        val numberStr = number?.toString() ?: ""
        if (numberStr.isBlank()) return "0"
        val decimalFormat = DecimalFormat("#,##0", DecimalFormatSymbols(java.util.Locale.ENGLISH))
        // HALF_UP on whole numbers: 2955685180.5 becomes "2,955,685,181".
        decimalFormat.roundingMode = java.math.RoundingMode.HALF_UP
        return decimalFormat.format(numberStr.toDouble())
    }

    /**
     * 将字符串类型数字精确相乘并保留四位小数
     *
     * @param num1 第一个数字（字符串类型）
     * @param num2 第二个数字（字符串类型）
     * @return 两数相乘的结果，保留四位小数
     */
    fun multiplyDecimal(num1: String?, num2: String?): Double {
        // 使用 BigDecimal 进行精确计算
        val result = BigDecimal(num1).multiply(BigDecimal(num2))
        // BigDecimal(String) throws NullPointerException for a null argument and
        // NumberFormatException for non-numeric text. The exact product passes through Double
        // before roundToFourDecimals, so "1.23456" × "2" = 2.46912 comes back as 2.4691.
        return roundToFourDecimals(result.toDouble())
    }

    /**
     * 将数字转换成带千分位分隔符和两位小数的字符串
     * 例如: 2955685180 -> "2,955,685,180.00"
     *
     * @param number 要格式化的数字（可以是 Any 类型）
     * @return 格式化后的字符串，如果为 null 或空则返回 "0.00"
     */
    fun formatMoney(number: Any?): String {
        // Same guards as formatThousands, but two decimals are kept with HALF_UP: 1234.567 becomes
        // "1,234.57".
        val numberStr = number?.toString() ?: ""
        if (numberStr.isBlank()) return "0.00"
        val decimalFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(java.util.Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(numberStr.toDouble())
    }

    /**
     * 将数字转换成两位小数的字符串（ROUND_UP 向上舍入）
     * 例如: 123.451 -> "123.46"
     *
     * @param number 要格式化的数字（可以是 Any 类型）
     * @return 格式化后的字符串，如果为 null 则返回 "0.00"
     */
    fun formatPriceUp(number: Any?): String {
        if (number == null) return "0.00"
        val decimalFormat = DecimalFormat("#####0.00", DecimalFormatSymbols(java.util.Locale.ENGLISH))
        // UP rounds away from zero whenever a nonzero digit is dropped, so -1.231 becomes "-1.24".
        // A value that already has two decimals, such as 1.25, stays "1.25".
        decimalFormat.roundingMode = RoundingMode.UP
        return decimalFormat.format(number.toString().toDouble())
    }

    /**
     * 将数字转换成三位小数的字符串（ROUND_HALF_UP 四舍五入）
     * 例如: 1.23567 -> "1.236"
     *
     * @param number 要格式化的数字（可以是 Any 类型）
     * @return 格式化后的字符串，如果为 null 则返回 "0.000"
     */
    fun formatThreeDecimals(number: Any?): String {
        // Null gives "0.000". Otherwise the value gets three decimals, HALF_UP and no grouping: 2
        // becomes "2.000" and 1234.5 becomes "1234.500".
        if (number == null) return "0.000"
        val decimalFormat = DecimalFormat("#####0.000", DecimalFormatSymbols(java.util.Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number.toString().toDouble())
    }

    /**
     * 将字符串进行处理，取后四位
     * 例如: "1234567" -> "4567"
     *
     * @param openNum 要格式化的字符串
     * @return 为空时返回空字符串，长度不足4位时原样返回，否则返回后4位
     */
    fun getLastFour(openNum: String): String {
        return if (TextUtils.isEmpty(openNum)) {
            ""
        } else {
            if (openNum.length >= 4) {
                openNum.substring(openNum.length - 4)
            } else {
                openNum
            }
        }
    }

    // 单位缩写格式化（将数字转换为带单位的简洁格式）
    fun formatAmountWithUnit(context: Context?, price: Double): String {
        // Magnitude and sign are split so the tier checks only see a non-negative value. The "-"
        // is put back in front of the scaled number, so -2,500,000 in English becomes "-2.50M".
        var value = price
        var unitPrefix = ""
        if (value < 0) {
            value = Math.abs(value)
            unitPrefix = "-"
        }

        // The language is read on every call. English uses tiers at 10^3, 10^6 and 10^9 with K, M
        // and B. Every other language uses tiers at 10^4, 10^8 and 10^12 with the s_w, s_y and
        // s_wy strings.
        if ("en" == LanguageSettings.language) {
            when {
                value >= 1_000_000_000 -> {
                    val billions = value / 1_000_000_000.0
                    // A whole scaled value drops its decimals through formatInteger, so
                    // 3,000,000,000 gives "3B". Otherwise formatTwoDecimals rounds HALF_UP, so
                    // 1,234,567,890 gives 1.23456789 and then "1.23B".
                    return if (billions % 1 == 0.0) {
                        "$unitPrefix${formatInteger(billions)}B"
                    } else {
                        "$unitPrefix${formatTwoDecimals(billions)}B"
                    }
                }

                value >= 1_000_000 -> {
                    val millions = value / 1_000_000.0
                    return if (millions % 1 == 0.0) {
                        "$unitPrefix${formatInteger(millions)}M"
                    } else {
                        "$unitPrefix${formatTwoDecimals(millions)}M"
                    }
                }

                value >= 1_000 -> {
                    val thousands = value / 1_000.0
                    return if (thousands % 1 == 0.0) {
                        "$unitPrefix${formatInteger(thousands)}K"
                    } else {
                        "$unitPrefix${formatTwoDecimals(thousands)}K"
                    }
                }

                else -> {
                    // Below 1,000 the English branch returns the plain number, so 999.5 gives
                    // "999.50".
                    return if (value % 1 == 0.0) {
                        "$unitPrefix${formatInteger(value)}"
                    } else {
                        "$unitPrefix${formatTwoDecimals(value)}"
                    }
                }
            }
        } else {
            when {
                // Tiers are checked from the largest down, so each value takes the biggest unit it
                // reaches. 123,456 gives 12.3456, which shows as "12.35" followed by the s_w
                // string.
                value >= 1_0000_0000_0000 -> { // 1万亿（万亿级别）
                    val trillions = value / 1_0000_0000_0000.0
                    return if (trillions % 1 == 0.0) {
                        "$unitPrefix${formatInteger(trillions)}${getStringSafe(context, R.string.s_wy)}"
                    } else {
                        "$unitPrefix${formatTwoDecimals(trillions)}${getStringSafe(context, R.string.s_wy)}"
                    }
                }

                value >= 1_0000_0000 -> { // 1亿
                    val yi = value / 1_0000_0000.0
                    return if (yi % 1 == 0.0) {
                        "$unitPrefix${formatInteger(yi)}${getStringSafe(context, R.string.s_y)}"
                    } else {
                        "$unitPrefix${formatTwoDecimals(yi)}${getStringSafe(context, R.string.s_y)}"
                    }
                }

                value >= 10_000 -> { // 1万
                    val wan = value / 10_000.0
                    return if (wan % 1 == 0.0) {
                        "$unitPrefix${formatInteger(wan)}${getStringSafe(context, R.string.s_w)}"
                    } else {
                        "$unitPrefix${formatTwoDecimals(wan)}${getStringSafe(context, R.string.s_w)}"
                    }
                }
            }
        }

        // Reached only from the non-English branch for values below 10,000, because that when has
        // no else case of its own.
        return if (value % 1 == 0.0) {
            "$unitPrefix${formatInteger(value)}"
        } else {
            "$unitPrefix${formatTwoDecimals(value)}"
        }
    }

    fun getCurrentScreenWidth(): Int {
        return MyApplication.instance.resources.displayMetrics.widthPixels
    }

    // 分离格式化：返回 [数值字符串, 单位]
    fun splitAmountUnit(context: Context?, price: Double): Array<String> {
        // Returns a two-element array holding the signed number text and the unit text, so callers
        // can style them separately.
        var value = price
        var unitPrefix = ""
        if (value < 0) {
            value = Math.abs(value)
            unitPrefix = "-"
        }

        // Only two English tiers exist here, at 10^9 and 10^6. A value such as 5,000 gets no K and
        // comes back as ["5000", ""].
        if ("en" == LanguageSettings.language) {
            when {
                value >= 1_000_000_000 -> {
                    val billions = value / 1_000_000_000.0
                    return if (billions % 1 == 0.0) {
                        arrayOf("$unitPrefix${formatInteger(billions)}", getStringSafe(context, R.string.s_y))
                    } else {
                        arrayOf("$unitPrefix${formatTwoDecimals(billions)}", getStringSafe(context, R.string.s_y))
                    }
                }

                value >= 1_000_000 -> {
                    val millions = value / 1_000_000.0
                    return if (millions % 1 == 0.0) {
                        arrayOf("$unitPrefix${formatInteger(millions)}", getStringSafe(context, R.string.s_w))
                    } else {
                        arrayOf("$unitPrefix${formatTwoDecimals(millions)}", getStringSafe(context, R.string.s_w))
                    }
                }

                else -> {
                    return arrayOf(if (value % 1 == 0.0) "$unitPrefix${formatInteger(value)}" else "$unitPrefix${formatTwoDecimals(value)}", "")
                }
            }
        } else {
            // The non-English tiers match formatAmountWithUnit, with the unit string moved to the
            // second slot: 250,000,000 gives ["2.50", s_y text].
            when {
                value >= 1_0000_0000_0000 -> { // 1万亿（万亿级别）
                    val trillions = value / 1_0000_0000_0000.0
                    return if (trillions % 1 == 0.0) {
                        arrayOf("$unitPrefix${formatInteger(trillions)}", getStringSafe(context, R.string.s_wy))
                    } else {
                        arrayOf("$unitPrefix${formatTwoDecimals(trillions)}", getStringSafe(context, R.string.s_wy))
                    }
                }

                value >= 1_0000_0000 -> { // 1亿
                    val yi = value / 1_0000_0000.0
                    return if (yi % 1 == 0.0) {
                        arrayOf("$unitPrefix${formatInteger(yi)}", getStringSafe(context, R.string.s_y))
                    } else {
                        arrayOf("$unitPrefix${formatTwoDecimals(yi)}", getStringSafe(context, R.string.s_y))
                    }
                }

                value >= 10_000 -> { // 1万
                    val wan = value / 10_000.0
                    return if (wan % 1 == 0.0) {
                        arrayOf("$unitPrefix${formatInteger(wan)}", getStringSafe(context, R.string.s_w))
                    } else {
                        arrayOf("$unitPrefix${formatTwoDecimals(wan)}", getStringSafe(context, R.string.s_w))
                    }
                }

                else -> {
                    return arrayOf(if (value % 1 == 0.0) "$unitPrefix${formatInteger(value)}" else "$unitPrefix${formatTwoDecimals(value)}", "")
                }
            }
        }
    }

    // 加载本地资源圆形图片
    fun loadCircleRes(imageView: ImageView?, @DrawableRes drawableRes: Int) {
        // imageView!! throws NullPointerException on a null view, so callers must pass a live
        // view. def_headicon shows while loading and on failure, and CircleCrop cuts the result to
        // a circle.
        Glide.with(imageView!!).load(drawableRes) // 添加加载图片
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 设置磁盘缓存
            .error(R.mipmap.def_headicon) // 设置错误图片
            .placeholder(R.mipmap.def_headicon) // 设置占位图片
            .transform(CircleCrop())
            .into(imageView)
    }

    // 数字格式化：单位"亿"
    fun formatInYi(price: Double): String {
        // Always divides by 10^8 and appends no unit, so the caller supplies the label.
        // 250,000,000 gives "2.50", 300,000,000 gives "3", and -100,000,000 gives "-1".
        var value = price
        var flag = false
        if (value < 0) {
            value = Math.abs(value)
            flag = true
        }
        val yi = value / 100_000_000
        val result = if (yi % 1 == 0.0) formatInteger(yi) else formatTwoDecimals(yi)
        return if (flag) "-$result" else result
    }



    // 加载网络圆形图片
    fun loadCircleUrl(imageView: ImageView?, url: String?) {
        // Same request as loadCircleRes with a URL as the source, and the same rule that the view
        // must be non-null.
        Glide.with(imageView!!).load(url) // 添加加载图片
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 设置磁盘缓存
            .error(R.mipmap.def_headicon) // 设置错误图片
            .placeholder(R.mipmap.def_headicon) // 设置占位图片
            .transform(CircleCrop())
            .into(imageView)
    }

    // 正数增加 + 符号
    fun getSignPrefix(value: Double): String {
        // Zero and negative values get an empty prefix, so 0.0 shows no sign.
        return if (value > 0) "+" else ""
    }

    /**
     * setFilters replaces the whole filter array, so any filters set earlier on this EditText,
     * such as a length limit, are dropped.
     */
    fun disableSpaceInput(edt: EditText) {
        edt.setFilters(arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend -> filterSpace(source, start, end, dest, dstart, dend) }))
    }

    // 输入为空格时替换为空字符串，其余输入保持不变
    private fun filterSpace(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Returning "" rejects the insertion and returning null accepts it unchanged. Only a
        // source that is exactly one space is rejected, so pasted text such as "a b" goes in with
        // its space.
        if (" ".contentEquals(source)) {
            return ""
        }
        return null
    }

    fun getSignPrefixFloat(value: Float): String {
        return if (value > 0) "+" else ""
    }



    /**
     * Known codes map to localized names. Any other non-empty code is returned unchanged, so "EUR"
     * stays "EUR".
     */
    fun getCurrencyName(context: Context?, currency: String): String {
        if (TextUtils.isEmpty(currency)) return ""
        return when (currency) {
            "HKD" -> getStringSafe(context, R.string.s_hkd)
            "USD" -> getStringSafe(context, R.string.s_usd)
            "CNY" -> getStringSafe(context, R.string.s_rmb)
            else -> currency
        }
    }

    /**
     * The loading drawable serves as the source, the placeholder and the error image. A null view
     * does nothing.
     */
    fun loadLoadingImage(imageView: ImageView?) {
        imageView?.let {
            Glide.with(it)
                .load(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.loading)
                .placeholder(R.drawable.loading)
                .into(it)
        }
    }

    // 按价格区间返回最小价位（区间含上限）
    fun getTickSize(userPrice: Double): Double {
        // Bands include their upper bound: 10 gives 0.01 and 10.01 gives 0.02. Everything at or
        // below 0.25, zero and negatives included, gives 0.001, and anything above 5000 gives 5.0.
        // getPriceStep uses this for downward steps on HKEX.
        return when {
            userPrice <= 0.25 -> 0.001
            userPrice > 0.25 && userPrice <= 0.5 -> 0.005
            userPrice > 0.5 && userPrice <= 10 -> 0.01
            userPrice > 10 && userPrice <= 20 -> 0.02
            userPrice > 20 && userPrice <= 100 -> 0.05
            userPrice > 100 && userPrice <= 200 -> 0.1
            userPrice > 200 && userPrice <= 500 -> 0.2
            userPrice > 500 && userPrice <= 1000 -> 0.5
            userPrice > 1000 && userPrice <= 2000 -> 1.0
            userPrice > 2000 && userPrice <= 5000 -> 2.0
            else -> 5.0
        }
    }

    /**
     * A null view does nothing. The corners come from RoundedCornersTransformation with the given
     * radius. The memory cache stays in use, but nothing is written to disk.
     */
    fun loadRoundedRes(imageView: ImageView?, @DrawableRes drawableRes: Int, radius: Int) {
        if (imageView != null) {
            val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(radius))
            Glide.with(imageView).load(drawableRes).skipMemoryCache(false) // 是否从缓存获取
                .apply(options).diskCacheStrategy(DiskCacheStrategy.NONE) // 设置磁盘缓存
                .into(imageView)
        }
    }

    // 按价格区间返回最小价位（区间含上限）
    fun getTickSizeSecondary(userPrice: Double): Double {
        // The starting 1.0 is what remains when no branch matches, which covers prices above 2000.
        // Bands include their upper bound: 5.0 gives 0.002 and 5.01 gives 0.005. getPriceStep uses
        // this for downward steps when securityType is 14 or 41.
        var tickSize = 1.0 // Default value when userPrice > 2000

        if (userPrice <= 1.0) {
            tickSize = 0.001
        } else if (userPrice > 1.0 && userPrice <= 5.0) {
            tickSize = 0.002
        } else if (userPrice > 5.0 && userPrice <= 10.0) {
            tickSize = 0.005
        } else if (userPrice > 10.0 && userPrice <= 20.0) {
            tickSize = 0.01
        } else if (userPrice > 20.0 && userPrice <= 100.0) {
            tickSize = 0.02
        } else if (userPrice > 100.0 && userPrice <= 200.0) {
            tickSize = 0.05
        } else if (userPrice > 200.0 && userPrice <= 500.0) {
            tickSize = 0.1
        } else if (userPrice > 500.0 && userPrice <= 1000.0) {
            tickSize = 0.2
        } else if (userPrice > 1000.0 && userPrice <= 2000.0) {
            tickSize = 0.5
        }

        return tickSize
    }

    // * Load a rounded bitmap into the ImageView using Glide
    fun loadRoundedBitmap(imageView: ImageView?, sourceBitmap: Bitmap?, radius: Int) {
        // Delegates with the loading drawable as both placeholder and error image.
        loadRoundedBitmapWithError(imageView, sourceBitmap, radius, R.drawable.loading)
    }

    // 按价格区间返回最小价位（区间含下限）
    fun getHkTickSizeBuy(price: Double): Double {
        // Bands include their lower bound, so a boundary price takes the larger tick above it: 5
        // gives 0.005, where getTickSizeSecondary(5.0) gives 0.002. getPriceStep uses this for
        // upward steps when securityType is 14 or 41.
        return when {
            price >= 0.01 && price < 1 -> 0.001
            price >= 1 && price < 5 -> 0.002
            price >= 5 && price < 10 -> 0.005
            price >= 10 && price < 20 -> 0.01
            price >= 20 && price < 100 -> 0.02
            price >= 100 && price < 200 -> 0.05
            price >= 200 && price < 500 -> 0.1
            price >= 500 && price < 1000 -> 0.2
            price >= 1000 && price < 2000 -> 0.5
            price >= 2000 && price < 9999 -> 1.0
            // Prices under 0.01, zero and negatives included, give 0.001. Prices from 9999 up fall
            // to the last branch and give 100.0.
            price < 0.01 -> 0.001
            else -> 100.0
        }
    }

    // * Load a rounded bitmap into the ImageView with a fallback error resource
    fun loadRoundedBitmapWithError(
        imageView: ImageView?, sourceBitmap: Bitmap?, radius: Int,
        @DrawableRes errorResId: Int
    ) {
        // A null view does nothing. The error resource also serves as the placeholder.
        if (imageView != null) {
            // A radius of zero or less skips the corner transformation and loads the bitmap
            // unchanged.
            if (radius > 0) {
                val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(radius))
                Glide.with(imageView).load(sourceBitmap).apply(options).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(errorResId)
                    .placeholder(errorResId)
                    .into(imageView)
            } else {
                Glide.with(imageView).load(sourceBitmap).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(errorResId)
                    .placeholder(errorResId)
                    .into(imageView)
            }
        }
    }

    //判断价差范围
    fun getPriceBands(price: Double): List<Double> {
        // Returns [lower bound, upper bound, tick] for the band that holds price, with the lower
        // bound included and the upper excluded: 12.5 gives [10.0, 20.0, 0.01]. The ticks equal
        // getHkTickSizeBuy's for the same price. Prices below 0.01 or from 9999 up match no branch
        // and give an empty list, so callers must check the size before indexing.
        val resultList = mutableListOf<Double>() // 创建列表用于存储结果
        when {
            price >= 0.01 && price < 1 -> {
                resultList.add(0.01)
                resultList.add(1.0)
                resultList.add(0.001)
            }

            price >= 1 && price < 5 -> {
                resultList.add(1.0)
                resultList.add(5.0)
                resultList.add(0.002)
            }

            price >= 5 && price < 10 -> {
                resultList.add(5.0)
                resultList.add(10.0)
                resultList.add(0.005)
            }

            price >= 10 && price < 20 -> {
                resultList.add(10.0)
                resultList.add(20.0)
                resultList.add(0.01)
            }

            price >= 20 && price < 100 -> {
                resultList.add(20.0)
                resultList.add(100.0)
                resultList.add(0.02)
            }

            price >= 100 && price < 200 -> {
                resultList.add(100.0)
                resultList.add(200.0)
                resultList.add(0.05)
            }

            price >= 200 && price < 500 -> {
                resultList.add(200.0)
                resultList.add(500.0)
                resultList.add(0.1)
            }

            price >= 500 && price < 1000 -> {
                resultList.add(500.0)
                resultList.add(1000.0)
                resultList.add(0.2)
            }

            price >= 1000 && price < 2000 -> {
                resultList.add(1000.0)
                resultList.add(2000.0)
                resultList.add(0.5)
            }

            price >= 2000 && price < 9999 -> {
                resultList.add(2000.0)
                resultList.add(9999.0)
                resultList.add(1.0)
            }
        }
        return resultList // 返回包含价差范围和最小价差的列表
    }

    // 加载图片 没有动画
    fun loadDrawableNoAnim(imageView: ImageView?, drawable: Drawable?) {
        // dontAnimate shows the drawable without Glide's transition. A null view does nothing.
        imageView?.let {
            Glide.with(it).load(drawable) // 添加加载图片
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 设置磁盘缓存
                .dontAnimate()
                .into(it)
        }
    }

    // 判断字符串是否为合法的版本号片段
    fun isValidVersionSegment(input: String): Boolean {
        // isVersionNewer calls this on single segments. It checks dot placement, allows at most
        // two dot-separated parts, and rejects a lone minus or a double minus, but it does not
        // check for digits. "12" and "1.2" pass, "1.2.3", ".1", "1." and "-" fail, and "a" passes.
        if (TextUtils.isEmpty(input)) return false
        val pattern = "\\."
        // 按 . 分隔后（去掉末尾空项）不超过2段
        val parts = input.split(Regex(pattern))
        return parts.dropLastWhile { it.isEmpty() }.size < 3
                && !input.endsWith(".") // 不为: 1.23. / 1.2.3.
                && !input.contains("..") // 不包含: 1.2..3
                && !input.startsWith(".") // 不为: .1 / .2.3 / .4.5.6
                && !(input.length == 1 && input.startsWith("-")) // 不能为单独的 -
                && !input.contains("--") // 不能含有: --
    }

    // 根据 Uri 加载图片
    fun loadUriImage(imageView: ImageView?, uri: Uri?) {
        // A null view returns at once. A null Uri shows the loading drawable directly, without
        // starting a Glide request.
        if (imageView == null) return
        if (uri != null) {
            Glide.with(imageView)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.loading)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView)
        } else {
            imageView.setImageResource(R.drawable.loading)
        }
    }

    fun getMarketName(context: Context?, marketCode: String): String {
        if (TextUtils.isEmpty(marketCode)) return "unknown"
        // The first test is a substring match against the text "SZSE,SSE,CN", so "SSE", "SZSE" and
        // "CN" all reach s_hs1. "US" and "HK" must match exactly, and anything else gives
        // "unknown".
        return when {
            "SZSE,SSE,CN".contains(marketCode) || marketCode == "CN" -> getStringSafe(context, R.string.s_hs1)
            marketCode == "US" -> getStringSafe(context, R.string.s_us)
            marketCode == "HK" -> getStringSafe(context, R.string.s_hk)
            else -> "unknown"
        }
    }

    // 加载圆角图片
    fun loadRoundedUri(imageView: ImageView?, url: Uri?, radius: Int) {
        // imageView!! throws on a null view. radius_14mm_1a88 is shown while loading and on
        // failure.
        val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(radius))
        Glide.with(imageView!!).load(url) // 添加加载图片
            .error(R.drawable.radius_14mm_1a88) // 设置错误图片
            .placeholder(R.drawable.radius_14mm_1a88) // 设置占位图片
            .apply(options)
            .into(imageView)
    }


    fun getMarketCode(context: Context?, marketName: String): String {
        // Compares against localized strings read at call time, so the name must come from the
        // same language resources. s_hs1 and s_agt both map to "CN", and no match gives "".
        return when (marketName) {
            getStringSafe(context, R.string.s_hk) -> "HK"
            getStringSafe(context, R.string.s_us) -> "US"
            getStringSafe(context, R.string.s_hs1), getStringSafe(context, R.string.s_agt) -> "CN"
            else -> ""
        }
    }

    // 根据文件加载图片
    fun loadFileImage(imageView: ImageView?, file: File?, width: Int, height: Int) {
        // Delegates to loadFileSized with the loading drawable as placeholder and error image.
        loadFileSized(imageView, file, R.drawable.loading, width, height)
    }

    /**
     * 根据市场返回对应文案
     * HKEX 市场按等级区分文案
     */
    fun getHkexLabel(context: Context?, market: String?): String {
        // The test asks whether market is a substring of "HKEX". A null market is replaced by "-"
        // and goes to s_gjsgd2, while an empty string counts as HKEX. Within HKEX, an hkLevel of
        // exactly -1 picks s_gjsgd and any other level picks s_gjsgdbmp.
        return if ("HKEX".contains(market ?: "-")) {
            if (UserSession.hkLevel == -1) {
                getStringSafe(context, R.string.s_gjsgd)
            } else {
                getStringSafe(context, R.string.s_gjsgdbmp)
            }
        } else {
            getStringSafe(context, R.string.s_gjsgd2)
        }
    }

    // 根据文件加载图片
    fun loadFileSized(imageView: ImageView?, file: File?, @DrawableRes placeholder: Int, width: Int, height: Int) {
        // override fixes the decoded size to width × height before centerCrop fills it. Nothing is
        // written to the disk cache.
        imageView?.let { view ->
            Glide.with(view)
                .load(file)
                .override(width, height)
                .centerCrop()
                .skipMemoryCache(false) // 是否从缓存获取
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 设置磁盘缓存
                .error(placeholder)
                .placeholder(placeholder)
                .into(view)
        }
    }

    // 按价格区间返回最小价位（区间含下限）
    fun getTickSizeBuy(userPrice: Double): Double {
        // The starting 0.5 is always replaced, because the final else covers every remaining
        // price. Bands include their lower bound, so at a boundary the upward tick is the larger
        // one: 10 gives 0.02 here but 0.01 from getTickSize. getPriceStep uses this for upward
        // steps on HKEX.
        var ticksize = 0.5
        if (userPrice < 0.25) {
            ticksize = 0.001
        } else if (userPrice >= 0.25 && userPrice < 0.5) {
            ticksize = 0.005
        } else if (userPrice >= 0.5 && userPrice < 10) {
            ticksize = 0.01
        } else if (userPrice >= 10 && userPrice < 20) {
            ticksize = 0.02
        } else if (userPrice >= 20 && userPrice < 100) {
            ticksize = 0.05
        } else if (userPrice >= 100 && userPrice < 200) {
            ticksize = 0.1
        } else if (userPrice >= 200 && userPrice < 500) {
            ticksize = 0.2
        } else if (userPrice >= 500 && userPrice < 1000) {
            ticksize = 0.5
        } else if (userPrice >= 1000 && userPrice < 2000) {
            ticksize = 1.0
        } else if (userPrice >= 2000 && userPrice < 5000) {
            ticksize = 2.0
        } else {
            ticksize = 5.0
        }
        return ticksize
    }

    // 根据URL加载图片(不带占位图)
    fun loadUrlImage(imageView: ImageView?, url: String?) {
        // A null or empty URL shows the loading drawable at once when the view exists. Otherwise
        // the loading drawable appears only on failure, since no placeholder is set.
        if (!TextUtils.isEmpty(url)) {
            if (imageView != null) {
                Glide.with(imageView).load(url) // 添加加载图片
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 设置磁盘缓存
                    .error(R.drawable.loading) // 设置错误图片
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(imageView)
            }
        } else {
            imageView?.setImageResource(R.drawable.loading)
        }
    }

    /**
     * 判断价差范围
     * @param price
     * @return List<Double>  0:下限价格 1:上限价格 2:最小价差
     */
    fun getPriceBandList(price: Double): List<Double> {
        // Same [lower, upper, tick] layout as getPriceBands, but on getTickSizeBuy's bands: 0.3
        // gives [0.25, 0.5, 0.005]. Prices below 0.01 or from 9995 up give an empty list.
        val resultList = mutableListOf<Double>() // 创建列表用于存储结果
        when {
            price >= 0.01 && price < 0.25 -> {
                resultList.add(0.01)
                resultList.add(0.25)
                resultList.add(0.001)
            }

            price >= 0.25 && price < 0.5 -> {
                resultList.add(0.25)
                resultList.add(0.5)
                resultList.add(0.005)
            }

            price >= 0.5 && price < 10 -> {
                resultList.add(0.5)
                resultList.add(10.0)
                resultList.add(0.01)
            }

            price >= 10 && price < 20 -> {
                resultList.add(10.0)
                resultList.add(20.0)
                resultList.add(0.02)
            }

            price >= 20 && price < 100 -> {
                resultList.add(20.0)
                resultList.add(100.0)
                resultList.add(0.05)
            }

            price >= 100 && price < 200 -> {
                resultList.add(100.0)
                resultList.add(200.0)
                resultList.add(0.1)
            }

            price >= 200 && price < 500 -> {
                resultList.add(200.0)
                resultList.add(500.0)
                resultList.add(0.2)
            }

            price >= 500 && price < 1000 -> {
                resultList.add(500.0)
                resultList.add(1000.0)
                resultList.add(0.5)
            }

            price >= 1000 && price < 2000 -> {
                resultList.add(1000.0)
                resultList.add(2000.0)
                resultList.add(1.0)
            }

            price >= 2000 && price < 5000 -> {
                resultList.add(2000.0)
                resultList.add(5000.0)
                resultList.add(2.0)
            }

            price >= 5000 && price < 9995 -> {
                resultList.add(5000.0)
                resultList.add(9995.0)
                resultList.add(5.0)
            }
        }
        return resultList
    }


    //加载网络圆角图片
    fun loadRoundedUrl(imageView: ImageView?, url: String?, radius: Int) {
        // URL version of loadRoundedUri, with the same rule that the view must be non-null and the
        // same placeholder.
        val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(radius))
        Glide.with(imageView!!).load(url) // 添加加载图片
            .error(R.drawable.radius_14mm_1a88) // 设置错误图片
            .placeholder(R.drawable.radius_14mm_1a88) // 设置占位图片
            .apply(options)
            .into(imageView)
    }

    // 获取订单类型名称
    fun getOrderTypeName(context: Context?, orderType: String?): String {
        // Codes arrive as strings. Any unlisted code, or null, gives an empty string.
        return when (orderType) {
            "1" -> getStringSafe(context, R.string.s_yd)
            "2" -> getStringSafe(context, R.string.s_gg)
            "5" -> getStringSafe(context, R.string.s_pb)
            "9" -> getStringSafe(context, R.string.s_yw)
            "10" -> getStringSafe(context, R.string.s_jjsj)
            else -> ""
        }
    }

    // 根据URL加载图片
    fun loadUrlSized(imageView: ImageView?, url: String?, @DrawableRes placeholder: Int, width: Int, height: Int) {
        // Unlike loadFileSized, this caches both the source data and the resized result on disk
        // (DiskCacheStrategy.ALL).
        imageView?.let { view ->
            Glide.with(view)
                .load(url)
                .override(width, height)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder) // 设置错误图片
                .placeholder(placeholder) // 设置占位图片
                .into(view)
        }
    }

    // 获取订单状态文本
    fun getOrderStatusText(context: Context?, status: Int): String {
        // Status codes 0 to 10 each map to one string. Any other value gives an empty string.
        return when (status) {
            0 -> getStringSafe(context, R.string.s_wtz)
            1 -> getStringSafe(context, R.string.s_wtcg)
            2 -> getStringSafe(context, R.string.s_ddjj)
            3 -> getStringSafe(context, R.string.s_cdz)
            4 -> getStringSafe(context, R.string.s_cdcg)
            5 -> getStringSafe(context, R.string.s_bfcj)
            6 -> getStringSafe(context, R.string.s_jywc)
            7 -> getStringSafe(context, R.string.s_jysb)
            8 -> getStringSafe(context, R.string.s_ddgq)
            9 -> getStringSafe(context, R.string.s_xtch)
            10 -> getStringSafe(context, R.string.s_bcbc)
            else -> ""
        }
    }

    // 根据路径加载图片
    fun loadWithTransform(imageView: ImageView?, path: String?, transformation: CircleCrop?) {
        // transformation!! throws when it is null, but only when the view is non-null, because the
        // whole request sits inside let.
        imageView?.let {
            Glide.with(it).load(path)
                .apply(RequestOptions.bitmapTransform(transformation!!))
                .into(it)
        }
    }


    /**
     * 获取价格类型名称
     * @param context Context
     * @param type 价格类型
     * @return 价格类型名称
     */
    fun getPriceTypeName(context: Context?, type: Int): String {
        // Types 1 to 6 each map to one string. Any other value gives an empty string.
        return when (type) {
            1 -> getStringSafe(context, R.string.s_xjd)
            2 -> getStringSafe(context, R.string.s_sjd)
            3 -> getStringSafe(context, R.string.s_zqxjd)
            4 -> getStringSafe(context, R.string.s_tbxjd)
            5 -> getStringSafe(context, R.string.s_jjsjd)
            6 -> getStringSafe(context, R.string.s_jjxjd)
            else -> ""
        }
    }

    // 根据URL加载图片(带占位图)
    fun loadUrlWithSize(imageView: ImageView?, url: String?, size: IntArray) {
        // size must hold at least two entries, width first and height second. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        loadUrlSized(imageView, url, R.drawable.loading, size[0], size[1])
    }

    /**
     * setHasFixedSize declares that adapter changes do not change the list's own size. The list
     * also stops dispatching nested scrolling and stops taking focus.
     */
    fun disableRecyclerScroll(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false // 禁止嵌套滚动
        recyclerView.isFocusable = false // 防止 RecyclerView 自动获取焦点
    }


    fun showProgress(msg: String?, success: Boolean) {
        ToastUtils.showToastWithIcon(msg, success)
    }

    /**
     * formatArgs are spread into getString as format arguments. A null context gives "" instead of
     * formatted text.
     */
    fun getStringFormatted(context: Context?, @StringRes id: Int, vararg formatArgs: Any?): String {
        return context?.resources?.getString(id, *formatArgs) ?: ""
    }

    /**
     * 获取屏幕安全区域的边距：Android 11 及以上取状态栏、导航栏与刘海区域的上边距或左边距，否则取状态栏高度
     */
    fun getScreenInset(context: Context, isLang: Boolean = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT): Int {
        // The default isLang is true in portrait, so portrait callers get the top inset and
        // landscape callers the left one. On API 30 and up the inset is measured from the window;
        // below that, the status bar height is used whatever the orientation.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics: WindowMetrics = wm.currentWindowMetrics
            val windowInsets: WindowInsets = windowMetrics.windowInsets
            // getInsetsIgnoringVisibility counts the bars and the cutout even while they are
            // hidden. The three types are combined, so each side takes the largest of their
            // insets.
            val insets: Insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            if (isLang) insets.top else insets.left
        } else {
            ScreenUtils.getStatusBarHeight()
        }
    }

    // 获取有效期类型文本
    fun getExpireTypeText(context: Context?, type: Int, date: String): String {
        // Types 1, 2, 4 and 5 map straight to strings. Type 3 appends the date, and any other type
        // gives an empty string.
        return when (type) {
            1 -> getStringSafe(context, R.string.s_dryx)
            2 -> getStringSafe(context, R.string.s_qxqyx)
            3 -> {
                val jzd = getStringSafe(context, R.string.s_jzd)
                // Joins the s_zdrq text, then the s_jzd text, a colon and the date, with no
                // separator between the two strings. A date "D" therefore gives s_zdrq + s_jzd +
                // ":D".
                getStringSafe(context, R.string.s_zdrq) + "$jzd:$date"
            }

            4 -> getStringSafe(context, R.string.s_qbcj)
            5 -> getStringSafe(context, R.string.s_ljcj)
            else -> ""
        }
    }

    /**
     * Null, empty or whitespace-only names fall back to s_wzmc. isNullOrBlank also smart-casts
     * name to non-null for the else branch.
     */
    fun getNameOrDefault(context: Context?, name: String?): String {
        return if (name.isNullOrBlank()) getStringSafe(context, R.string.s_wzmc) else name
    }

    /**
     * 获取申购状态文本
     * @deprecated 改为使用市场配置接口的认购状态枚举
     */
    @Deprecated("改为使用市场配置接口的认购状态枚举")
    fun getSubscribeStatusText(context: Context?,status: Int):String{
        // Any status not listed, including 0 and negatives, falls to s_rgcg. Statuses 8 and 9
        // share one label.
        return when (status) {
            2 -> getStringSafe(context, R.string.s_rgsb)
            6 -> getStringSafe(context, R.string.s_ycx)
            8, 9 -> getStringSafe(context, R.string.s_yzq)
            10 -> getStringSafe(context, R.string.s_wzq)
            else -> getStringSafe(context, R.string.s_rgcg)
        }
    }

    /**
     * Drops trailing empty entries only, as Java's String.split does. "a|b||" gives ["a", "b"],
     * "|a" keeps its leading empty entry as ["", "a"], and "" gives an empty array.
     */
    fun splitByPipe(input: String): Array<String> {
        val pattern = "\\|"
        val parts = input.split(Regex(pattern))
        val mutableParts = parts.toMutableList()

        // 移除末尾的空白项
        while (mutableParts.isNotEmpty() && mutableParts.last().isEmpty()) {
            mutableParts.removeAt(mutableParts.size - 1)
        }

        return mutableParts.toTypedArray()
    }

    /**
     * 高精度加法
     *
     * @param num1 第一个数字（字符串类型）
     * @param num2 第二个数字（Double 类型）
     * @return 两数相加的结果
     */
    fun addValue(num1: String?, num2: Double): String {
        // 使用 BigDecimal 进行精确计算
        val result = BigDecimal(num1).add(BigDecimal(num2.toString()))
        // num2 goes through Double.toString, so BigDecimal gets its short decimal text rather than
        // its exact binary value. "1.2" + 0.1 gives "1.3", and a null or non-numeric num1 throws.
        return result.toString()
    }

    /**
     * 高精度减法
     *
     * @param num1 第一个数字（字符串类型）
     * @param num2 第二个数字（Double 类型）
     * @return 两数相减的结果
     */
    fun subtractValue(num1: String?, num2: Double): String {
        // 使用 BigDecimal 进行精确计算
        val result = BigDecimal(num1).subtract(BigDecimal(num2.toString()))
        // Uses the same conversion as addValue, so "5" - 1.25 gives "3.75". The result keeps the
        // larger scale of the two inputs, so "5.00" - 1.0 gives "4.00".
        return result.toString()
    }

    /**
     * 高精度加法（字符串类型数字相加）
     *
     * @param num1 第一个数字（字符串类型）
     * @param num2 第二个数字（字符串类型）
     * @return 两数相加的结果（四舍五入到整数）
     */
    fun addRounded(num1: String?, num2: String?): String {
        // 使用 BigDecimal 进行精确计算
        val result = BigDecimal(num1).add(BigDecimal(num2))

        // 四舍五入保留整数
        return result.setScale(0, RoundingMode.HALF_UP).toString()
    }

    /**
     * 高精度除法（字符串类型数字相除）
     *
     * @param num1 被除数（字符串类型）
     * @param num2 除数（字符串类型）
     * @return 两数相除的结果（保留 Double 类型）
     */
    fun divideToDouble(num1: String?, num2: String): Double {
        // 除数为 0 时返回 0.0
        if (TextUtils.isEmpty(num2) || num2.toDouble() == 0.0) {
            return 0.0
        }
        // 使用 BigDecimal 进行精确计算，保留 6 位小数
        val result = BigDecimal(num1).divide(BigDecimal(num2), 6, RoundingMode.HALF_UP)
        // Six decimals with HALF_UP are kept before the Double conversion: "1" / "3" gives
        // 0.333333 and "2" / "3" gives 0.666667.
        return result.toDouble()
    }

    /**
     * 高精度除法
     *
     * @param num1 被除数（字符串类型）
     * @param num2 除数（Double 类型）
     * @return 两数相除的结果，四舍五入保留四位小数；除数为 0 时返回 0.0
     */
    fun divideByDouble(num1: String?, num2: Double): Double {
        // -0.0 also compares equal to 0.0, so a negative zero divisor returns 0.0 as well.
        if (num2 == 0.0) {
            return 0.0
        }
        // num2 passes through its decimal text, as in addValue: "2" / 3.0 gives 0.6667 and "10" /
        // 4.0 gives 2.5.
        return BigDecimal(num1).divide(BigDecimal(num2.toString()), 4, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * 高精度除法（字符串类型数字相除）
     *
     * @param num1 第一个数字（字符串类型）
     * @param num2 第二个数字（字符串类型）
     * @return 两数相除的结果，按 scale 位小数向下截取
     */
    fun divideDown(num1: String?, num2: String, scale: Int): String {
        // 除数为空或为 0 时返回 "0.00"
        if (TextUtils.isEmpty(num2) || num2.toDouble() == 0.0) {
            // A missing or zero divisor returns "0.00", whatever scale was asked for.
            return "0.00"
        }
        // 使用 BigDecimal 进行精确计算
        val result = BigDecimal(num1).divide(BigDecimal(num2), scale, RoundingMode.DOWN)
        // DOWN truncates toward zero, and toString keeps exactly scale digits. "10" / "3" at scale
        // 2 gives "3.33", "-10" / "3" gives "-3.33", and "1" / "4" at scale 4 gives "0.2500".
        return result.toString()
    }

    /**
     * 高精度除法余数（字符串类型数字相除）
     * 说明：
     * BigDecimal(String) 精确构造，避免二进制浮点误差。
     * divideAndRemainder(...) 内部等价 q = trunc(a/b)（向零截断）；余数符号随被除数。
     *
     * @param num1 被除数的字符串表示
     * @param num2 除数的字符串表示
     * @return 两数相除的余数
     */
    fun getRemainder(num1: String?, num2: String?): Double {
        // Callers pass decimal text, as getPriceStep does with Double.toString, so "10.03" %
        // "0.02" gives an exact 0.01 with no binary residue. A zero divisor throws
        // ArithmeticException.
        val bigDecimal1 = BigDecimal(num1)
        val bigDecimal2 = BigDecimal(num2)

        // 使用 divideAndRemainder 方法，返回一个包含商和余数的数组
        val resultArray = bigDecimal1.divideAndRemainder(bigDecimal2)

        // resultArray[0] 是商，resultArray[1] 是余数
        return resultArray[1].toDouble()
    }

    /**
     * 将数值按类型格式化为字符串
     * @param value 待格式化的数值
     * 若为整数（小数部分为0），返回 formatInteger(value)
     * 若为小数，返回 formatTwoDecimals(value)
     * @return 格式化后的字符串
     */
    fun formatAuto(value: Double): String {
        // 3.0 gives "3" and 3.14159 gives "3.14". A negative whole value such as -2.0 also counts
        // as whole, because -2.0 % 1 is -0.0, which equals 0.0.
        return if (value % 1 == 0.0) {
            formatInteger(value)
        } else {
            formatTwoDecimals(value)
        }
    }

    /**
     * 计算价格的步进值
     * direction 为 1 时按向上方向计算，否则按向下方向计算；价格未对齐步进时返回对齐所需的差值
     */
    fun getPriceStep(market: String?, securityType: Int?, price: Double, direction: Int): Double {
        // Returns how far to move from price to reach the next valid price in the chosen
        // direction: 1 means up, and any other value means down. The tick is picked first by
        // market, securityType and direction. When price already sits on a multiple of the tick,
        // the full tick is returned; otherwise only the distance to the nearest multiple on that
        // side.
        var tick = 0.01
        // A null or blank market skips both the tick tables and the alignment step, and 0.01 is
        // returned unchanged.
        if (!market.isNullOrBlank()) {
            if (market == "HKEX") {
                // securityType 14 and 41 use getHkTickSizeBuy and getTickSizeSecondary for prices
                // up to 9999. Every other HKEX type uses getTickSizeBuy and getTickSize up to
                // 9995. Outside those ranges the 0.01 default stays.
                if (securityType != 14 && securityType != 41) {
                    if (price in 0.01..9995.0) {
                        // Up and down use different tables because their bands close on opposite
                        // ends. At exactly 10.0, up gives 0.02 (to 10.02) and down gives 0.01 (to
                        // 9.99).
                        tick = if (direction == 1) getTickSizeBuy(price) else getTickSize(price)
                    }
                } else if (price in 0.01..9999.0) {
                    tick = if (direction == 1) getHkTickSizeBuy(price) else getTickSizeSecondary(price)
                }
            } else if (market == "US" && !(price > 1.0)) {
                // US prices at or below 1.0 use 0.001. Higher US prices and all other markets keep
                // 0.01.
                tick = 0.001
            }
            // Both values go through their decimal text, so the remainder is exact: price 10.03
            // with tick 0.02 leaves 0.01, and price 10.04 leaves 0.
            var remainder = getRemainder(price.toString(), tick.toString())
            if (remainder != 0.0) {
                if (tick > remainder) {
                    if (direction == 1) {
                        // Upward from an unaligned price: 10.03 with tick 0.02 returns 0.02 - 0.01
                        // = 0.01, landing on 10.04.
                        return tick - remainder
                    }
                } else {
                    if (direction == 1) {
                        remainder -= tick
                        return tick - remainder
                    }
                    remainder -= tick
                }
                // Downward from an unaligned price, the step becomes the remainder itself: 10.03
                // with getTickSize's 0.02 returns 0.01, landing on 10.02.
                tick = remainder
            }
        }
        return tick
    }

    /**
     * 港股：判断委托价是否超出最新价上下 ticks 个价位的范围
     */
    fun isBeyondTickRange(
        market: String?,
        securityType: Int?,
        ticks: Int = 24,
        latestPrice: String,
        orderPrice: String
    ): Boolean {
        // Non-HKEX markets always return false. For HKEX the range comes from walking the given
        // number of ticks each way from latestPrice, recomputing the step at every new price so
        // that band changes along the way are followed. A price equal to either end counts as
        // inside.
        if ("HKEX" == market) {
            var lowPrice = latestPrice.toDouble()
            var lowStep = getPriceStep(market, securityType, lowPrice, 2)
            // With ticks 0 both ends stay at latestPrice, so any other order price is out of
            // range.
            repeat(ticks) {
                // Stepping through BigDecimal of each value's text keeps the walk free of binary
                // drift. From 10.00 with ticks 2, the downward steps are 0.01 and 0.01, ending at
                // 9.98.
                lowPrice = BigDecimal(lowPrice.toString()).subtract(BigDecimal(lowStep.toString())).toDouble()
                lowStep = getPriceStep(market, securityType, lowPrice, 2)
            }
            if (lowPrice > orderPrice.toDouble()) {
                return true
            }
            var highPrice = latestPrice.toDouble()
            var highStep = getPriceStep(market, securityType, highPrice, 1)
            repeat(ticks) {
                // Upward, the first step at 10.00 is 0.02, so two ticks end at 10.04. An order at
                // 10.05 is then out of range, while one at 10.04 is not.
                highPrice = BigDecimal(highPrice.toString()).add(BigDecimal(highStep.toString())).toDouble()
                highStep = getPriceStep(market, securityType, highPrice, 1)
            }
            if (highPrice < orderPrice.toDouble()) {
                return true
            }
        }
        return false
    }

    // 打开在线客服会话
    fun openCustomerService(context: Context?) {
        // A null context does nothing.
        if (context == null) {
            return
        }
        val clientInfo = UserSession.getUserInfoMap()
        // Sets the back-arrow icon on MQConfig.ui, a global setting, before each launch.
        MQConfig.ui.backArrowIconResId = R.mipmap.mq_ic_back
        val user: UserBean? = UserSession.getUser()
        // Client info and the customized id (the user's id as text) are attached only when both
        // the info map and the user exist. Otherwise the intent carries neither.
        val intent = if (clientInfo != null && user != null) {
            MQIntentBuilder(context, CustomizedMQConversationActivity::class.java)
                .setClientInfo(clientInfo)
                .updateClientInfo(clientInfo)
                .setCustomizedId("${user.id}")
                .build()
        } else {
            MQIntentBuilder(context, CustomizedMQConversationActivity::class.java).build()
        }
        // The image loader is set before startActivity, so the conversation screen starts with
        // GlideImageLoader in place.
        MQImage.setImageLoader(GlideImageLoader())
        context.startActivity(intent)
    }

    /**
     * 获取股数格式化：
     * - 英文：1000 / 1M / 1B 等
     * - 中文：1万 / 1亿 / 1万亿（中文数字）
     */
    fun formatShares(context: Context?, shares: Double, marketType: String?): String {
        // The sign is taken from shares once and added back as a prefix, so the tiers always see
        // the magnitude.
        var value = shares
        var isNegative = false
        if (value < 0) {
            value = Math.abs(value)
            isNegative = true
        }

        // 沪深市场：1手=100股
        if ("SSE" == marketType || "SZSE" == marketType) {
            // 将股数转换为手数
            value = Math.abs(shares) / 100.0
            // SSE and SZSE counts are shown in units of 100 with the shou suffix, and every other
            // market in raw shares with gu. Both paths share the same tiers and the same
            // truncating formatters.
            val suffix = getStringSafe(context, R.string.shou)

            val prefix =  if (isNegative) "-" else ""
            // Unlike formatAmountWithUnit, these tiers truncate through formatIntDown and
            // formatTwoDown. 1,234,567 shares on SSE become 12,345.67 units, shown in English as
            // "12.34K" and otherwise as "1.23" with s_w, then the suffix. Below the lowest tier
            // fractions are cut, so 250 shares on SSE show as "2".
            val formattedValue = if ("en" == LanguageSettings.language) {
                when {
                    value >= 1_000_000_000 -> {
                        val b = value / 1_000_000_000.0
                        if (b % 1 == 0.0) formatIntDown(b) + "B" else formatTwoDown(b) + "B"
                    }

                    value >= 1_000_000 -> {
                        val m = value / 1_000_000.0
                        if (m % 1 == 0.0) formatIntDown(m) + "M" else formatTwoDown(m) + "M"
                    }

                    value >= 1_000 -> {
                        val k = value / 1_000.0
                        if (k % 1 == 0.0) formatIntDown(k) + "K" else formatTwoDown(k) + "K"
                    }

                    else -> formatIntDown(value)
                }
            } else {
                when {
                    value >= 1_0000_0000_0000 -> {
                        val trillions = value / 1_0000_0000_0000.0
                        if (trillions % 1 == 0.0) formatIntDown(trillions) + getStringSafe(
                            context,
                            R.string.s_wy
                        ) else formatTwoDown(trillions) + getStringSafe(context, R.string.s_wy)
                    }

                    value >= 1_0000_0000 -> {
                        val yi = value / 1_0000_0000.0
                        if (yi % 1 == 0.0) formatIntDown(yi) + getStringSafe(context, R.string.s_y) else formatTwoDown(yi) + getStringSafe(
                            context,
                            R.string.s_y
                        )
                    }

                    value >= 10_000 -> {
                        val wan = value / 10_000.0
                        if (wan % 1 == 0.0) formatIntDown(wan) + getStringSafe(context, R.string.s_w) else formatTwoDown(wan) + getStringSafe(
                            context,
                            R.string.s_w
                        )
                    }

                    else -> formatIntDown(value)
                }
            }

            return "$prefix$formattedValue$suffix"
        }else{

            // Raw share count, so 1,500 shares in English give "1.50K" followed by the gu text.
            value = Math.abs(shares)
            val suffix = getStringSafe(context, R.string.gu)

            val prefix = if (isNegative) "-" else ""
            val formattedValue = if ("en" == LanguageSettings.language) {
                when {
                    value >= 1_000_000_000 -> {
                        val b = value / 1_000_000_000.0
                        if (b % 1 == 0.0) formatIntDown(b) + "B" else formatTwoDown(b) + "B"
                    }

                    value >= 1_000_000 -> {
                        val m = value / 1_000_000.0
                        if (m % 1 == 0.0) formatIntDown(m) + "M" else formatTwoDown(m) + "M"
                    }

                    value >= 1_000 -> {
                        val k = value / 1_000.0
                        if (k % 1 == 0.0) formatIntDown(k) + "K" else formatTwoDown(k) + "K"
                    }

                    else -> formatIntDown(value)
                }
            } else {
                when {
                    value >= 1_0000_0000_0000 -> {
                        val trillions = value / 1_0000_0000_0000.0
                        if (trillions % 1 == 0.0) formatIntDown(trillions) + getStringSafe(
                            context,
                            R.string.s_wy
                        ) else formatTwoDown(trillions) + getStringSafe(context, R.string.s_wy)
                    }

                    value >= 1_0000_0000 -> {
                        val yi = value / 1_0000_0000.0
                        if (yi % 1 == 0.0) formatIntDown(yi) + getStringSafe(context, R.string.s_y) else formatTwoDown(yi) + getStringSafe(
                            context,
                            R.string.s_y
                        )
                    }

                    value >= 10_000 -> {
                        val wan = value / 10_000.0
                        if (wan % 1 == 0.0) formatIntDown(wan) + getStringSafe(context, R.string.s_w) else formatTwoDown(wan) + getStringSafe(
                            context,
                            R.string.s_w
                        )
                    }

                    else -> formatIntDown(value)
                }
            }

            return "$prefix$formattedValue$suffix"
        }

    }

    fun getExpireTypeLabel(context: Context?, optExpireType: Int, expireDate: String): String {
        // A non-blank date wins outright: the result is the date, a space and the s_qyx text, and
        // optExpireType is ignored.
        expireDate.takeIf { it.isNotBlank() }?.let {
            return "$it ${getStringSafe(context, R.string.s_qyx)}"
        }
        // Without config data the label is empty.
        val list = AppConfig.basicData?.order?.trade?.expireType
            ?: return ""
        for (item in list) {
            if (optExpireType == item.value) {
                // Picks the translation by the current language with no fallback to another
                // language, unlike getTransText, so a missing entry for that language gives "". An
                // unmatched optExpireType also gives "".
                return when (LanguageSettings.language) {
                    "tc" -> item.trans?.tc
                    "en" -> item.trans?.en
                    else -> item.trans?.zh_CN
                } ?: ""
            }
        }
        return ""
    }
    // 分离：数值与单位，分开展示
    fun formatSharesParts(context: Context?, shares: Double, marketType: String?): Array<String> {
        // Same scaling and truncation as formatShares, but split into [signed number, tier unit +
        // market suffix]. -1,234,567 shares on SSE in English give ["-12.34", "K" followed by the
        // shou text].
        var value = shares
        var isNegative = false
        if (value < 0) {
            value = Math.abs(value)
            isNegative = true
        }

        // 沪深市场：1手=100股
        if ("SSE" == marketType || "SZSE" == marketType) {
            value = Math.abs(shares) / 100.0
            val unitText = getStringSafe(context, R.string.shou)

            val prefix = if (isNegative) "-" else ""
            val (num, unit) = if ("en" == LanguageSettings.language) {
                when {
                    value >= 1_000_000_000 -> {
                        val b = value / 1_000_000_000.0
                        (if (b % 1 == 0.0) formatIntDown(b) else formatTwoDown(b)) to "B"
                    }

                    value >= 1_000_000 -> {
                        val m = value / 1_000_000.0
                        (if (m % 1 == 0.0) formatIntDown(m) else formatTwoDown(m)) to "M"
                    }

                    value >= 1_000 -> {
                        val k = value / 1_000.0
                        (if (k % 1 == 0.0) formatIntDown(k) else formatTwoDown(k)) to "K"
                    }

                    else -> formatIntDown(value) to ""
                }
            } else {
                when {
                    value >= 1_0000_0000_0000 -> {
                        val t = value / 1_0000_0000_0000.0
                        (if (t % 1 == 0.0) formatIntDown(t) else formatTwoDown(t)) to getStringSafe(context, R.string.s_wy)
                    }

                    value >= 1_0000_0000 -> {
                        val y = value / 1_0000_0000.0
                        (if (y % 1 == 0.0) formatIntDown(y) else formatTwoDown(y)) to getStringSafe(context, R.string.s_y)
                    }

                    value >= 10_000 -> {
                        val w = value / 10_000.0
                        (if (w % 1 == 0.0) formatIntDown(w) else formatTwoDown(w)) to getStringSafe(context, R.string.s_w)
                    }

                    else -> formatIntDown(value) to ""
                }
            }
            // Below the lowest tier the unit slot holds only the market suffix.
            return arrayOf(prefix + num, unit + unitText)
        }else{
            value = Math.abs(shares)
            val unitText = getStringSafe(context, R.string.gu)

            val prefix = if (isNegative) "-" else ""
            val (num, unit) = if ("en" == LanguageSettings.language) {
                when {
                    value >= 1_000_000_000 -> {
                        val b = value / 1_000_000_000.0
                        (if (b % 1 == 0.0) formatIntDown(b) else formatTwoDown(b)) to "B"
                    }

                    value >= 1_000_000 -> {
                        val m = value / 1_000_000.0
                        (if (m % 1 == 0.0) formatIntDown(m) else formatTwoDown(m)) to "M"
                    }

                    value >= 1_000 -> {
                        val k = value / 1_000.0
                        (if (k % 1 == 0.0) formatIntDown(k) else formatTwoDown(k)) to "K"
                    }

                    else -> formatIntDown(value) to ""
                }
            } else {
                when {
                    value >= 1_0000_0000_0000 -> {
                        val t = value / 1_0000_0000_0000.0
                        (if (t % 1 == 0.0) formatIntDown(t) else formatTwoDown(t)) to getStringSafe(context, R.string.s_wy)
                    }

                    value >= 1_0000_0000 -> {
                        val y = value / 1_0000_0000.0
                        (if (y % 1 == 0.0) formatIntDown(y) else formatTwoDown(y)) to getStringSafe(context, R.string.s_y)
                    }

                    value >= 10_000 -> {
                        val w = value / 10_000.0
                        (if (w % 1 == 0.0) formatIntDown(w) else formatTwoDown(w)) to getStringSafe(context, R.string.s_w)
                    }

                    else -> formatIntDown(value) to ""
                }
            }
            return arrayOf(prefix + num, unit + unitText)
        }

    }

    // 整数展示（四舍五入）
    fun formatInteger(price: Any?): String {
        // Rounds HALF_UP to a whole number with no grouping: 2.5 gives "3", -2.5 gives "-3", and
        // 1234567.4 gives "1234567".
        if (price == null) return "0"
        val decimalFormat = DecimalFormat("#####0", DecimalFormatSymbols(Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(price.toString().toDouble())
    }

    fun buildExpireTypeList(
        context: Context?,
        hasBalance: Int,
        exTypeList: List<ExpireTypeBean>
    ): List<ConfigItemBean<Int>> {
        val list = mutableListOf<ConfigItemBean<Int>>()
        // Only a hasBalance of 3 consults the config list. Every other value returns just the
        // single s_dryx entry built below.
        if (hasBalance == 3) {
            val simulate = exTypeList.isNotEmpty()
            if (simulate) {
                // associateBy keeps the last entry for a repeated value, and a null value is keyed
                // as 0.
                val typeTransMap =
                    AppConfig.basicData?.order?.trade?.expireType?.associateBy { it.value ?: 0 }
                        ?: emptyMap()
                exTypeList.forEach { item ->
                    val type = typeTransMap[item.expireType]
                    // Each requested type appears in the result in request order, repeats
                    // included. A type missing from config becomes an s_dryx entry with 1, so the
                    // result has as many items as exTypeList.
                    if (type != null) {
                        list.add(type)
                    } else {
                        list.add(
                            ConfigItemBean(
                                Trans(
                                    getStringSafe(context, R.string.s_dryx),
                                    getStringSafe(context, R.string.s_dryx),
                                    getStringSafe(context, R.string.s_dryx)
                                ),
                                1
                            )
                        )
                    }
                }

            } else {
                // With an empty request list every configured entry is copied in config order.
                // With no config data the result is empty.
                AppConfig.basicData?.order?.trade?.expireType?.forEach {
                    list.add(it)
                }
            }
        } else {
            list.add(
                ConfigItemBean(
                    Trans(
                        getStringSafe(context, R.string.s_dryx),
                        getStringSafe(context, R.string.s_dryx),
                        getStringSafe(context, R.string.s_dryx)
                    ), 1
                )
            )
        }

        return list
    }

    /**
     * 判断市场对应的用户等级是否大于 0
     */
    fun hasMarketBalance(market: String?): Boolean {
        if (market == null) {
            return false
        }
        // This is a substring test on "HKEX", so "HK", "HKEX" and an empty string all read
        // hkLevel.
        if ("HKEX".contains(market)) {
            return UserSession.hkLevel > 0
        }
        if ("US" == market) {
            return UserSession.usLevel > 0
        }
        // Any market other than these gives false, whatever the levels.
        return ("SZSE,SSE,CN".contains(market) || "CN" == market) && UserSession.cnLevel > 0
    }

    /**
     * 正则校验是否为数字(小数)
     * @return true 为合法数字
     */
    fun isDecimalNumber(str: String?): Boolean {
        // An optional sign followed by digits with at most one dot, such as "1", "1.", ".5" and
        // "-1.25". "", "+", "." and "1.2.3" do not match. Null gives false.
        val pattern = "^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$"
        val p = Pattern.compile(pattern)
        val m = str?.let { p.matcher(it) } // 创建 matcher 对象
        return m?.matches() ?: false
    }

    /**
     * 根据数值大小格式化
     * 1. 整数 -> 千分位整数
     * 2. 小数 -> 千分位并保留二位小数
     * 3. 为0时显示"0"
     */
    fun formatSmart(value: Double): String {
        // Zero, -0.0 included, shows as "0". 1234.0 gives "1,234" and 1234.5 gives "1,234.50".
        return when {
            value == 0.0 -> "0"
            value % 1 == 0.0 -> formatThousands(value)  // 整数情况
            else -> formatMoney(value)  // 有小数情况
        }
    }

    // 检测字符串是否全部由数字组成
    fun isDigits(str: String?): Boolean {
        // matches() must cover the whole string and * allows zero digits, so "" returns true. Null
        // returns false, and so does "12a".
        val pattern = "[0-9]*"
        val p = Pattern.compile(pattern)
        val m = str?.let { p.matcher(it) } // 创建 matcher 对象
        return m?.matches() ?: false // 返回匹配结果
    }

    /**
     * 判断输入的文本是否是空字符串或只包含空白字符
     */
    fun isTextBlank(view: TextView): Boolean {
        // Trims characters at or below U+0020 from both ends, as String.trim does, and reports
        // whether anything is left. A non-breaking space (U+00A0) counts as content.
        val str = view.text.toString()
        var startIndex = 0
        var endIndex = str.length - 1
        var startFound = false

        // 去掉首尾空白字符
        while (startIndex <= endIndex) {
            // The scan moves startIndex forward until the first visible character, then switches
            // to moving endIndex back. For "  ab " it stops with startIndex 2 and endIndex 3.
            val char = if (startFound) str[endIndex] else str[startIndex]
            if (char.code <= ' '.code) { // 小于等于空格的 ASCII 码
                if (startFound) {
                    endIndex--
                } else {
                    startIndex++
                }
            } else {
                if (startFound) {
                    break
                } else {
                    startFound = true
                }
            }
        }

        // 提取中间部分
        val strippedStr = str.subSequence(startIndex, endIndex + 1).toString()
        // An empty or all-space text leaves startIndex past endIndex, so the slice is empty and
        // the result is true.
        return TextUtils.isEmpty(strippedStr)
    }

    //向下截取尾数
    fun formatTruncate(openPrice: String, number: Int): String {
        val format = openPrice
        val diFormat = when (number) {
            2 -> "#####0.00"
            3 -> "#####0.000"
            4 -> "#####0.0000"
            5 -> "#####0.00000"
            6 -> "#####0.000000"
            else -> "#####0.000"
        }
        val decimalFormat = DecimalFormat(diFormat, DecimalFormatSymbols(java.util.Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(format.toDouble())
    }

    /**
     * 检查证券市场的交易权限
     * @param context Context 上下文
     * @param marketType String 市场类型
     */
    fun checkTradeAccess(context: Context?, marketType: String?): Boolean {
        // Returns true when it has sent the user elsewhere (the login screen or the popup) and
        // false when the caller may go on. False also covers null arguments and markets outside
        // the CN list.
        if (context == null || marketType == null) {
            return false
        }
        // This is a substring test on "SZSE,SSE,CN", so "SSE", "SZSE" and "CN" all go through the
        // checks.
        if ("SZSE,SSE,CN".contains(marketType)) {
            if (!UserSession.isLoggedIn()) {
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
                return true
            } else if (!UserSession.isOpen) {
                // Relies on the popup's content view holding views with the ids title, cancel and
                // confirm.
                val defPopWindow = DefPopWindow(context)
                val popView = defPopWindow.getContentView()
                val titleTv = popView.findViewById<TextView>(R.id.title)
                titleTv.text = getStringSafe(context, R.string.s_zwkh)
                popView.findViewById<View>(R.id.cancel).setOnClickListener { v: View? ->
                    defPopWindow.dismiss()
                }
                popView.findViewById<View>(R.id.confirm).setOnClickListener { v: View? ->
                    defPopWindow.dismiss()
                    val bundle = Bundle()
                    // Confirm dismisses the popup, then opens MainActivity with type 3 and isSkip
                    // true in its extras.
                    bundle.putInt("type", 3)
                    bundle.putBoolean("isSkip", true)
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                defPopWindow.showPopupWindow()
                return true
            } else {
                return false
            }
        }
        return false
    }

    // 整数展示（向下截取）
    fun formatIntDown(price: Any?): String {
        // DOWN cuts toward zero with no grouping: 2.9 gives "2" and -2.9 gives "-2". The share
        // formatters above use it for whole and sub-tier values.
        if (price == null) return "0"
        val format = price.toString()
        val diFormat = "#####0"
        val decimalFormat = DecimalFormat(diFormat, DecimalFormatSymbols(java.util.Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(format.toDouble())
    }

    /**
     * 将数字转换成两位小数的字符串（ROUND_DOWN 向下舍入）
     * 例如: 123.456789 -> "123.45"
     *
     * @param number 要格式化的数字（可以是 Any 类型）
     * @return 格式化后的字符串，如果为 null 或空则返回 "0.00"
     */
    fun formatTwoDown(number: Any?): String {
        if (number == null || "" == number) return "0.00"
        val format = number.toString()
        val diFormat = "#####0.00"
        val decimalFormat = DecimalFormat(diFormat, DecimalFormatSymbols(java.util.Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(format.toDouble())
    }

    // 根据消息类型获取消息类型名称
    fun getMessageTypeName(type: String?) :String{
        // Finds the first configured type whose value equals type and picks its text by language,
        // with unknown languages using zh_CN. No config, no match or a missing translation all
        // give "".
        return AppConfig.basicData?.user?.message?.type?.find { type == it.value }?.let { item ->
            when (LanguageSettings.language) {
                "zh_CN" -> item.trans?.zh_CN
                "tc" -> item.trans?.tc
                "en" -> item.trans?.en
                else -> item.trans?.zh_CN
            }
        } ?: ""
    }


    /**
     * Returns true only when googleVersion is numerically higher than localVersion at the first
     * segment where they differ. "1.10" beats "1.9" because 10 > 9, and "2.0" against "2" counts
     * as equal.
     */
    fun isVersionNewer(googleVersion: String?, localVersion: String?): Boolean {
        when {
            googleVersion == null || localVersion == null -> return false
            else -> try {
                // dropLastWhile removes empty trailing parts, so "1.2." splits to ["1", "2"].
                val googleParts = googleVersion.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toMutableList()
                val localParts = localVersion.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toMutableList()

                // 统一版本位数
                val diff = googleParts.size - localParts.size
                // The shorter list is padded with "0" so both lists have the same length and index
                // i is valid in each.
                when {
                    diff > 0 -> repeat(diff) { localParts.add("0") } // 补齐本地版本
                    diff < 0 -> repeat(-diff) { googleParts.add("0") } // 补齐远程版本
                }

                // 逐个比较版本号
                for (i in googleParts.indices) {
                    when {
                        // A remote segment that fails isValidVersionSegment is skipped, and the
                        // next segment decides. Segments that pass but are not integers, such as
                        // "a", make toInt throw and end in the catch.
                        !isValidVersionSegment(googleParts[i]) -> continue
                        googleParts[i].toInt() > localParts[i].toInt() -> return true
                        googleParts[i].toInt() < localParts[i].toInt() -> return false
                    }
                }
                return false // 版本号相同
            } catch (_: Exception) {
            }
        }
        // Reached after an exception from the comparison has been caught, so any parse failure
        // means "not newer".
        return false
    }

    // 流程：
    // 传入的是中文、英文、繁体
    // 按照当前语言环境输出对应的翻译
    fun getTransText(trans: Trans?, langString: String):String {

        if (trans == null) {
            return ""
        }

        // A value that is only whitespace counts as missing. When all three are blank, the last
        // one tried is returned unchanged, so the result can be whitespace rather than "". Null
        // entries become "" through orEmpty.
        var result: String = ""
        when (langString) {
            // Any langString other than the CHINESE and TC codes takes the English-first branch.
            Language.CHINESE.languageCode -> {   // 中文

                // 中文：中文 -> 繁体 -> 英文
                result = trans.zh_CN.orEmpty()
                if (result.isBlank()){
                    result = trans.tc.orEmpty()
                }
                if (result.isBlank()){
                    result = trans.en.orEmpty()
                }
            }

            Language.TC.languageCode -> {   // 繁体

                // 繁体：繁体 -> 中文 -> 英文
                result = trans.tc.orEmpty()
                if (result.isBlank()){
                    result = trans.zh_CN.orEmpty()
                }
                if (result.isBlank()){
                    result = trans.en.orEmpty()
                }
            }

            else -> {                       // 英文

                // 英文：英文 -> 中文 -> 繁体
                result = trans.en.orEmpty()
                if (result.isBlank()){
                    result = trans.zh_CN.orEmpty()
                }
                if (result.isBlank()){
                    result = trans.tc.orEmpty()
                }
            }
        }

        return result
    }

    /**
     * 数字格式化（接受参数尾数）
     * 带四舍五入
     */
    fun formatPrecisionHalf(price: Double, number: Int): String {
        // Decimal counts 1 to 6 are honored, and any other count falls back to 2, with HALF_UP:
        // 3.14159 with 3 gives "3.142", and with 0 gives "3.14".
        val diFormat = when (number) {
            1 -> "#####0.0"
            2 -> "#####0.00"
            3 -> "#####0.000"
            4 -> "#####0.0000"
            5 -> "#####0.00000"
            6 -> "#####0.000000"
            else -> "#####0.00"
        }
        val decimalFormat = DecimalFormat(diFormat, DecimalFormatSymbols(java.util.Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(price)
    }

    /**
     * 将列表中的元素用逗号连接成字符串
     * @param list 要连接的字符串列表
     * @return 用逗号连接后的字符串
     */
    fun joinWithComma(list: List<String>?): String {
        // Null and empty lists both give "". ["a", "b"] gives "a,b", and commas inside items are
        // not escaped.
        if (list == null) return ""
        val result = StringBuilder()
        var first = true

        list.forEachIndexed { _, item ->
            if (first) {
                result.append(item)
                first = false
            } else {
                result.append(",").append(item)
            }
        }

        return result.toString()
    }

    // 向下截取尾数
    fun formatFloatDown(openPrice: Float, number: Int): String {
        // Same digit table as formatPrecisionHalf, except the fallback is 3 decimals and DOWN cuts
        // toward zero instead of rounding.
        val format = openPrice
        val diFormat = when (number) {
            1 -> "#####0.0"
            2 -> "#####0.00"
            3 -> "#####0.000"
            4 -> "#####0.0000"
            5 -> "#####0.00000"
            6 -> "#####0.000000"
            else -> "#####0.000"
        }
        val decimalFormat = DecimalFormat(diFormat, DecimalFormatSymbols(java.util.Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(format)
    }

    // 市场类型转地区代码
    fun getRegionCode(marketType: String?): String {
        // Anything other than "HKEX" and "US", null included, maps to "CN".
        return if ("HKEX" == marketType) {
            "HK"
        } else if ("US" == marketType) {
            "US"
        } else {
            "CN"
        }
    }

    // 数字格式化（小数点后位数 RoundingMode.HALF_UP）
    fun formatString(price: String, number: Int): String {
        // Decimal counts 1 and 3 to 6 have their own patterns; 2 and every other count use two
        // decimals. HALF_UP means "3.14159" with 4 gives "3.1416".
        val format = price
        val diFormat = when (number) {
            1 -> "#####0.0"
            3 -> "#####0.000"
            4 -> "#####0.0000"
            5 -> "#####0.00000"
            6 -> "#####0.000000"
            else -> "#####0.00"
        }
        try {
            val decimalFormat = DecimalFormat(diFormat, DecimalFormatSymbols(java.util.Locale.ENGLISH))
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            return decimalFormat.format(format.toDouble())
        } catch (_: Exception) {
            // Unparsable text such as "abc" or "" gives "0.0", with one decimal whatever number
            // was asked for.
            return "0.0"
        }
    }

    // 反向转换，根据地区代码返回市场类型
    fun getMarketCodeReverse(marketType: String): String {
        // Reverses getRegionCode's outputs: "HK" gives "HKEX", "US" stays, and everything else,
        // including "SSE" or "SZSE", gives "CN".
        return if ("HK" == marketType) {
            "HKEX"
        } else if ("US" == marketType) {
            "US"
        } else {
            "CN"
        }
    }

    fun formatDashZero(price: Double, number: Int): String {
        // Zero, -0.0 included, shows as "--" instead of digits. Other values follow formatString's
        // digit table with HALF_UP, so 1234.5678 with 2 gives "1234.57".
        if (price == 0.0) return "--"

        val diFormat = when (number) {
            1 -> "#####0.0"
            3 -> "#####0.000"
            4 -> "#####0.0000"
            5 -> "#####0.00000"
            6 -> "#####0.000000"
            else -> "#####0.00"
        }
        val decimalFormat = DecimalFormat(diFormat, DecimalFormatSymbols(java.util.Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(price)
    }

    fun mmToPx(context: Context, mm: Float): Int {
        // COMPLEX_UNIT_MM converts through the display's xdpi, and toInt truncates rather than
        // rounds, unlike dp2px, so 2.9 px becomes 2.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM,
            mm,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 股票市场: 市场标签UI
     * @param marketTv 市场标签控件
     * @param marketType 市场代码
     */
    fun setMarketTag(marketTv: TextView?, marketType: String?) {
        // A null view does nothing. SSE and SZSE share one background but show different labels.
        // Unknown codes keep their own text on the radius_6mm_346 background, and null shows as
        // empty text.
        if (marketTv == null) { return }
        when (marketType) {
            "HKEX" -> {
                marketTv.setBackgroundResource(R.drawable.df_radius_6mm)
                marketTv.text = "HK"
            }

            "SSE" -> {
                marketTv.setBackgroundResource(R.drawable.radius_6mm_94)
                marketTv.text = "SH"
            }

            "SZSE" -> {
                marketTv.setBackgroundResource(R.drawable.radius_6mm_94)
                marketTv.text = "SZ"
            }

            "US" -> {
                marketTv.setBackgroundResource(R.drawable.radius_6mm_006)
                marketTv.text = "US"
            }

            else -> {
                marketTv.setBackgroundResource(R.drawable.radius_6mm_346)
                marketTv.text = marketType.orEmpty()
            }
        }
    }

    /**
     * 将字符串类型数字精确相乘并保留四位小数
     *
     * @param num1 第一个数字（字符串类型）
     * @param num2 第二个数字（Double 类型）
     * @return 两数相乘的结果，保留四位小数
     */
    fun multiplyDouble(num1: String?, num2: Double): Double {
        // 使用 BigDecimal 进行精确计算
        val result = BigDecimal(num1).multiply(BigDecimal(num2.toString()))
        // num2 passes through its decimal text, so "3" × 0.1 is exactly 0.3 rather than the
        // 0.30000000000000004 that Double multiplication gives. The product is then rounded to
        // four decimals.
        return roundToFourDecimals(result.toDouble())
    }

    /**
     * 将数字保留四位小数
     *
     * @param num 需要处理的数字
     * @return 四舍五入保留四位小数的结果
     */
    private fun roundToFourDecimals(num: Double): Double {
        // 结果保留四位小数
        val result = BigDecimal(num.toString()).setScale(4, RoundingMode.HALF_UP)
        // Starts from Double.toString, so rounding sees the short decimal text: 1.00005 rounds
        // HALF_UP to 1.0001. NaN or infinite input has no BigDecimal form and throws
        // NumberFormatException.
        return result.toDouble()
    }

    // Other names callers use for the helpers above
    @JvmStatic fun dpToPx(dpValue: Number) = dp2px(dpValue.toFloat())
    /**
     * dpToPx and pxToDp take any Number and pass it on as a Float.
     */
    @JvmStatic fun pxToDp(pxValue: Number) = px2dp(pxValue.toFloat())
    /**
     * getStatusBarHeight, adaptSize, marginPx and getMarginPx all call getScreenInset with its
     * orientation default, so on API 30 and up they give the left inset in landscape rather than a
     * status-bar height.
     */
    @JvmStatic fun getStatusBarHeight(context: Context) = getScreenInset(context)
    /**
     * Multiplies lots by lotSize through multiplyDouble, rounded HALF_UP to four decimals: "3"
     * lots of 100 give 300.0.
     */
    @JvmStatic fun toLotMultiple(lots: String?, lotSize: Number) = multiplyDouble(lots, lotSize.toDouble())
    /**
     * num2 is turned into text before multiplying. A null num2 becomes a null string, which
     * BigDecimal rejects with NullPointerException.
     */
    @JvmStatic fun multiplyValue(num1: String?, num2: Any?) = multiplyDecimal(num1, num2?.toString())
    /**
     * Unlike isBeyondTickRange, ticks has no default here.
     */
    @JvmStatic fun isPriceOutOfBand(market: String?, securityType: Int?, ticks: Int, latestPrice: String, orderPrice: String) =
        isBeyondTickRange(market, securityType, ticks, latestPrice, orderPrice)
    @JvmStatic fun adaptSize(context: Context) = getScreenInset(context)
    @JvmStatic fun marginPx(context: Context) = getScreenInset(context)
    @JvmStatic fun getMarginPx(context: Context) = getScreenInset(context)
    // The field names of the quote socket's messages (T, Q, O, A)
    @JvmStatic fun getTFields() = TradeFields()
    @JvmStatic fun getQFields() = SnapshotFields()
    @JvmStatic fun getQFieldsHk() = SnapshotVwapFields()
    @JvmStatic fun getOFieldsUs() = TopOfBookFields()
    @JvmStatic fun getOFieldsShort() = OrderBook5Fields()
    @JvmStatic fun getOFieldsLong() = OrderBook10Fields()
    @JvmStatic fun getAFields() = BiddingFields()

    /** A password is 8 to 16 characters with at least one letter and one digit. */
    @JvmStatic
    fun isValidPassword(password: CharSequence?): Boolean =
        password != null && Regex("^(?=.*[A-Za-z])(?=.*\\d).{8,16}$").matches(password)

    /** True when the text holds anything but letters, digits, Chinese characters and "_". */
    @JvmStatic
    fun containsSpecialChars(text: CharSequence?): Boolean =
        text != null && Regex("[^A-Za-z0-9_\\u4e00-\\u9fa5]").containsMatchIn(text)

    /** Whether text has at most maxLength digits after its decimal point (EditTextWatcher: 4 for prices, 2 for percentages). */
    @JvmStatic
    fun isWithinLimit(text: String?, maxLength: Int): Boolean = (text?.substringAfter('.', "")?.length ?: 0) <= maxLength

    /** Decodes Base64 picture text, with or without a "data:image/...;base64," head. */
    @JvmStatic
    fun stringToBitmap(base64: String?): Bitmap? {
        // substringAfter returns the whole string when the marker is absent, so bare Base64 is
        // decoded as it is, and a "data:image/png;base64," head is dropped.
        val data = base64?.substringAfter("base64,") ?: return null
        // Base64.decode throws IllegalArgumentException on malformed input rather than returning
        // null.
        val bytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not a decodable image.
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
