package activity

import android.net.Uri
import android.webkit.ValueCallback

import com.tbruyelle.rxpermissions3.Permission

import io.reactivex.rxjava3.functions.Consumer

import utils.LogUtils

/**
 * 权限请求结果。
 */
internal class PermissionResultConsumer(
  private val permissions: Array<String>,
  private val activity: WebViewActivity,
  private val callback: ValueCallback<Array<Uri>>?
) : Consumer<Permission> {
  /**
   * Delegates to onPermissionResult so the consumer and direct callers share one path.
   */
  override fun accept(t: Permission) = onPermissionResult(t)

  /**
   * 权限申请回调。
   */
  fun onPermissionResult(permission: Permission) {
    when {
      permission.granted -> {
        // 用户同意。
        LogUtils.log("-----用户同意了${permission.name}")
        // Only the first permission's grant opens the chooser, so a multi-permission request opens
        // it once; the callback is stored before opening.
        if (permission.name == permissions.first()) {
          // 同意了首个权限，保存回调并继续。
          activity.filePathCallback = callback
          activity.openFileChooser()
        }
      }
      permission.shouldShowRequestPermissionRationale -> {
        // 用户拒绝，没有选中【不再询问】。
        LogUtils.log("-----用户拒绝了${permission.name}，没有选中『不再询问』")
        // A denial answers the pending chooser callback with no files, then clears it so it is
        // answered at most once. A denial of the first permission also answers this request's
        // callback, which was never stored.
        activity.filePathCallback?.onReceiveValue(arrayOf())
        activity.filePathCallback = null
        if (permission.name == permissions.first()) callback?.onReceiveValue(arrayOf())
      }
      else -> {
        // 用户拒绝，而且选中【不再询问】。
        LogUtils.log("-----用户拒绝了${permission.name}，而且选中『不再询问』")
        activity.filePathCallback?.onReceiveValue(arrayOf())
        activity.filePathCallback = null
        if (permission.name == permissions.first()) callback?.onReceiveValue(arrayOf())
      }
    }
  }
}
