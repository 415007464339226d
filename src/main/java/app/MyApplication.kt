/*
 * Sets up process-wide services at start: screen-size units, logging, Hawk storage, network
 * monitoring, skinning, language, analytics and push, customer chat and file downloads, and
 * exposes the running Application through its companion. Hawk.init runs early in onCreate, before
 * the language check and SDK setups; AppConfig and the IPO cache both read Hawk. The companion's
 * init registers the refresh header factory, which reads the theme mode each time a header is
 * made.
 */
package app

import android.app.Application
import android.content.Context
import android.os.Looper

import androidx.multidex.MultiDex

import com.link_wh.R
import com.liulishuo.filedownloader.FileDownloader
import com.meiqia.core.callback.OnInitCallback
import com.meiqia.meiqiasdk.util.MQConfig
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlin.properties.Delegates

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

import skin.support.SkinCompatManager

import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater
import skin.support.flycotablayout.app.SkinFlycoTabLayoutInflater

import utils.ApiUrls
import utils.Language
import utils.LogUtils
import utils.NetworkStatusMonitor
import utils.UmengManager

import views.skinView.SkinClassicsHeader
import views.skinView.SkinFlycoTabLayoutInflater2
import views.skinView.SkinViewInflater

open class MyApplication: Application() {
    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files load on older
     * devices.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //MultiDex
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the setup calls below can reach the app through the companion; reading
        // instance before this throws IllegalStateException from Delegates.notNull.
        instance = this
        // Turns off dp and sp adaptation and adapts in millimetre subunits; font scale is fixed at
        // 0.8.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportDP(false).setSupportSP(false)
                .setSupportSubunits(Subunits.MM)
        AutoSizeConfig.getInstance().setPrivateFontScale(0.8f)

        // 初始化日志
        LogUtils.init(
            this,
            false,
            ApiUrls.getBaseLogUrl(),
            "",
            "YOUR_LOG_KEY",
            "Android",
            7,
            50L * 1024 * 1024
        )
        // Must precede every Hawk read, including the language check just below.
        Hawk.init(this).build()
        NetworkStatusMonitor.register()

        //皮肤
        initSkin()

        // When the language is on automatic, it is reset to the default language code at every
        // start.
        if (LanguageSettings.isAutoLanguage()) {
            LanguageSettings.setLanguage(Language.DEFAULT.getLanguageCode())
        }
        //友盟的初始化
        initUtilities()
        initMeiqia()
        //filedowload
        FileDownloader.setup(this)
    }

    /**
     * Android does not call onTerminate on production devices, so LogUtils.close() here only runs in
     * emulated processes.
     */
    override fun onTerminate() {
        super.onTerminate()
        LogUtils.close()
    }

    class MeiqiaInitCallback : OnInitCallback{
        override fun onSuccess(clientId: String) {
            LogUtils.i("美洽初始化：","美洽初始化成功")
        }

        /**
         * Failure is only logged; code and message are not passed on.
         */
        override fun onFailure(code: Int, message: String) {
            LogUtils.e("美洽初始化：","美洽初始化失败")
        }
    }


    private fun initMeiqia() {
        val meiqiaAppKey = "YOUR_MEIQIA_APP_KEY" // 对接的美洽账号的AppKey
        MQConfig.init(this, meiqiaAppKey, MeiqiaInitCallback())
    }
    /**
     * 初始化皮肤
     */
    private fun initSkin(){
        /**
         * 初始化换肤功能
         */
        SkinCompatManager.withoutActivity(this)
            .addInflater(skin.support.app.SkinAppCompatViewInflater())
            .addInflater(SkinMaterialViewInflater())
            .addInflater(SkinConstraintViewInflater())
            .addInflater(SkinFlycoTabLayoutInflater())
            .addInflater(SkinFlycoTabLayoutInflater2()) // 兼容Tab控件换肤
            .addInflater(skin.support.app.SkinCardViewInflater())
            .addInflater(SkinViewInflater())
            .setSkinWindowBackgroundEnable(false)
            .loadSkin()
    }



    /**
     * 初始化友盟
     */
    private fun initUtilities() {
        UmengManager.instance.initSdk(this)
        UmengManager.instance.registerPush(this)
    }


    companion object AppContextHolder {
        /**
         * getApplication and mContext both return this same object.
         */
        var instance: MyApplication by Delegates.notNull()
        fun getApplication() = instance
        val mContext: MyApplication get() = instance

        /**
         * A thread with no Looper gets false.
         */
        @JvmStatic
        fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

        /**
         * Runs once when the companion is first initialised; the creator checks the theme mode for
         * each new header, so mode 0 gets one colour pair and any other value the second.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout
                ->
                if (ThemeSettings.getThemeMode() == 0) {
                    layout.setPrimaryColorsId(R.color.translate, R.color.nowhite)//全局设置主题颜色
                } else {
                    layout.setPrimaryColorsId(R.color.translate, R.color.white_white)//全局设置主题颜色
                }
                SkinClassicsHeader(context)
            }
        }

    }
}
