/*
 * Collects device and app facts and opens system screens. Version, model, OS name and device name
 * are lazy, so each is read on first access and then cached for the process, while brand is
 * re-read from Build on every call. Harmony is detected through a system resource and a reflected
 * system property. saveDeviceToken stores a SHA-1 hashed identifier in Hawk under "deviceToken",
 * either at once or later through DeviceTokenCallback. The biometric helpers check for strong
 * biometrics and launch the prompt.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.VersionedPackage
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.MyApplication
import com.github.gzuliyujiang.oaid.DeviceID
import com.orhanobut.hawk.Hawk

object DeviceInfo {
    val instance get() = this
    /**
     * The JvmName annotations give these functions JVM names that do not clash with the getters
     * already generated for the properties of the same names.
     */
    @JvmName("appVersionNameOf") fun getAppVersionName() = appVersionName
    @JvmName("brandOf") fun getBrand() = brand
    @JvmName("osNameOf") fun getOsName() = osName
    @JvmName("deviceModelOf") fun getDeviceModel() = deviceModel
    /**
     * 获取app版本名称
     */
    val appVersionName: String by lazy {
        packageInfo.versionName ?: "" }

    /**
     * 获取app版本号
     */
    val appVersionCode: Long by lazy {
        // From Android P the long version code is read; older releases widen the int code to Long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
    }

    /**
     * 获取应用包信息
     */
    private val packageInfo: PackageInfo by lazy {
        // Reads this app's own package info with no extra flags; Android 13 and later use the
        // PackageInfoFlags overload.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> MyApplication.mContext.packageManager.getPackageInfo(MyApplication.mContext.packageName, PackageManager.PackageInfoFlags.of(0L))
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                MyApplication.mContext.packageManager.getPackageInfo(VersionedPackage(
                        MyApplication.mContext.packageName,0L), PackageManager.PackageInfoFlags.of(0))
            }
            else -> MyApplication.mContext.packageManager.getPackageInfo(MyApplication.mContext.packageName,0)
        }
    }

    val deviceModel: String by lazy {
        Build.MODEL
    }

    val osName: String by lazy {
        // Harmony devices append the reflected platform version, which may be empty, so the text
        // can end up as "Harmony ".
        if (isHarmony) {
            "Harmony $platformVersion"
        }
        else {
            "Android ${Build.VERSION.RELEASE}"
        }
    }

    val deviceName: String by lazy {
        Build.DEVICE
    }

    val brand: String
        get() = Build.BRAND

    private val isHarmony: Boolean by lazy {
        try {
            // If the resource does not exist, getIdentifier returns 0, getString then throws, and
            // the catch turns that into false.
            val resourceId = Resources.getSystem().getIdentifier("config_os_brand", "string", "android")
            MyApplication.mContext.getString(resourceId) == "harmony";
        }
        catch (ignore: Exception) {
            false
        }
    }

    private val platformVersion: String by lazy {
        getSystemProperty("hw_sc.build.platform.version", "")
    }

    private fun getSystemProperty(property: String, defaultValue: String): String{
        try {
            // SystemProperties is not public API, so it is looked up and invoked by reflection;
            // any failure is printed and yields an empty string.
            val clz = Class.forName("android.os.SystemProperties")
            val get = clz.getDeclaredMethod("get", String::class.java)
            val value = get.invoke(clz, property) as String
            if (TextUtils.isEmpty(value)) {
                return defaultValue
            }
            return value
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 判断通知权限是否开启
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        // Asks through the application context, so any Context passed in gives the same answer.
        return NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
    }
    /**
     * 跳转权限
     */
    fun openNotificationSettings(activity: Activity) {
        // The per-app notification settings screen exists only from Android O; earlier releases
        // open the app details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
            activity.startActivity(intent)
        }else {
            openAppSettings(activity)
        }
    }
    /**
     * 跳转系统设置
     */
    fun openSystemSettings(activity: Activity) {
        try {
            activity.startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun openAppDetailsSettings(activity: Activity) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The details page is opened by action name, with a package: URI built from this app's
        // package name.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
    /**
     * Tries the app details page first. If starting it throws, the general settings screen is
     * opened, and that call catches its own failures.
     */
    fun openAppSettings(activity: Activity) {
        try {
            openAppDetailsSettings(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            openSystemSettings(activity)
        }
    }

    /**
     * 判断大于等于Q 系统
     */
    fun isAndroidQOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
    /**
     * 保存设备id
     */
    fun saveDeviceToken() {
        // With OAID the token is written later by DeviceTokenCallback, so it may not be stored yet
        // when this returns. Without OAID it is written before returning.
        if (DeviceID.supportedOAID(MyApplication.mContext)) { // 支持OAID时通过回调获取
            DeviceID.getOAID(MyApplication.mContext, DeviceTokenCallback())
        } else {
            val id = DeviceID.getAndroidID(MyApplication.mContext)
            // A blank Android ID falls back to DeviceID.getPseudoID(), which is hashed the same way.
            if (id.isNullOrBlank()) {
                val oaid = DeviceID.calculateHash(DeviceID.getPseudoID(), "SHA-1")
                LogUtils.log("----------sha1CustomId2:${oaid}")
                // Each call overwrites any earlier token under the same key.
                Hawk.put("deviceToken", oaid)
            } else {
                val oaid = DeviceID.calculateHash(id, "SHA-1")
                LogUtils.log("----------sha1AndroidId:${oaid}")
                Hawk.put("deviceToken", oaid)
            }
        }
    }

    /**
     * 判断是否支持面容和指纹
     */
    fun isBiometricAvailable(context: Context?): Boolean {
        var available = false
        if (context == null) {
            return available
        }
        // Only BIOMETRIC_SUCCESS yields true; every other result is logged and returns false.
        val authenticateResult: Int = BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)
        when (authenticateResult) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                available = true
                LogUtils.i("BiometricManager====>", "有生物认证硬件并设置了生物特征")
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> LogUtils.i("BiometricManager====>", "没有生物认证硬件")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> LogUtils.i("BiometricManager====>", "生物认证硬件未启用")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> LogUtils.i("BiometricManager====>", "生物认证硬件未设置生物特征")
            else -> LogUtils.i("BiometricManager====>", "未知错误")
        }
        return available
    }
    fun showBiometricPrompt(
        activity: FragmentActivity?,
        buttonStr:String, callback: BiometricPrompt.AuthenticationCallback
    ) {
        if (activity != null) {
            // With only BIOMETRIC_STRONG allowed and no device credential, BiometricPrompt
            // requires negative button text, which buttonStr supplies.
            val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("面容/指纹验证")
                .setNegativeButtonText(buttonStr)
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build()
            val biometricPrompt: BiometricPrompt =
                BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
            biometricPrompt.authenticate(promptInfo)
        }
    }
}
