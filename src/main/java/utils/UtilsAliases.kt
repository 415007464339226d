/*
 * Each helper forwards straight to NumberUtils, adding only an extension or top-level form.
 */
package utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

// The short forms some callers use for the helpers of this package.

fun showToast(content: String?) = NumberUtils.showToast(content)

/**
 * Without this JVM name, the extension and the top-level showToast would both compile to
 * showToast(String) and clash.
 */
@JvmName("showToastOf")
fun String?.showToast() = NumberUtils.showToast(this)

fun String?.toast() = NumberUtils.showToast(this)

fun Context.getStringSafe(@StringRes resId: Int): String = NumberUtils.getStringSafe(this, resId)

fun Context.getDrawableCompat(@DrawableRes resId: Int) = NumberUtils.getDrawableCompat(this, resId)

fun Context.getSkinColor(@ColorRes resId: Int): Int = NumberUtils.getSkinColor(this, resId)
