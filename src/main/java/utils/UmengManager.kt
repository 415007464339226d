/*
 * Sets up the push, analytics and share SDKs and registers this device for push. initSdk sets up
 * PushAgent, pre-initialises and then initialises UMConfigure with the same app key, and
 * configures WeChat sharing. registerPush attaches NotificationClickHandler and starts
 * registration with PushRegisterCallback.
 */
package utils

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI

object UmengManager {
    /**
     * Returns the object itself, so calls through instance and direct calls reach the same state.
     */
    val instance get() = this

   // 初始化SDK
    fun initSdk(mContext: Context) {
        //设置是否打印LOG
        UMConfigure.setLogEnabled(false)
        // PushAgent.setup receives the app key and message secret before UMConfigure.init is
        // called with the same two values.
        PushAgent.setup(mContext, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET")
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", "Unknown")
        /**参数2：appkey
         参数3：channel
         参数4：设备类型
         参数5：Push推送业务的secret
         **/
        UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", "Unknown", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        //友盟分享初始化
        UMShareAPI.get(mContext)
        //微信登录
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")//微信
        //微信分享所用 FileProvider 的 authorities
        PlatformConfig.setWXFileProvider(mContext.packageName + ".provider")
        LogUtils.debug("---------初始化包名:" + mContext.packageName)
    }

    /**
     * 友盟消息推送注册
     */
    fun registerPush(mContext: Context) {
        val mPushAgent = PushAgent.getInstance(mContext)
        mPushAgent.setPushCheck(true)
        //设置消息点击回调
        mPushAgent.notificationClickHandler = NotificationClickHandler()
        //回调消息推送的注册状态（推送注册成功后会返回deviceToken，保存设备token）
        mPushAgent.register(PushRegisterCallback())
    }

}
