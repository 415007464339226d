/*
 * Completes an article share: hides the progress dialog, then, only when the result code is 1 and
 * data is present, shares the activity's page to WhatsApp, WeChat Moments or a WeChat chat, chosen
 * by type.
 */
package activity

import bean.HttpResult
import bean.NewsDetailBean

import cn.hutool.http.HtmlUtil

import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.coroutines.CoroutineScope

import utils.ShareUtils

internal class ShareArticleCoroutine(
    private val activity: WebViewActivity,
    private val result: HttpResult<NewsDetailBean>,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs before the code check, so failed results also dismiss the dialog.
        activity.dismissProgressDialog()
        if (result.code == 1) {
            result.data?.run {
                // Each branch rewrites "bg=0" to "bg=1" in the URL and strips HTML tags from the
                // content, sending one space for null or blank content; unknown types share
                // nothing.
                when (type) {
                    "whatsApp" -> ShareUtils.shareWebPage(
                        activity, activity.url.replace("bg=0", "bg=1"),
                        articleTitle, if (articleContent.isNullOrBlank()) " " else HtmlUtil.cleanHtmlTag(articleContent),
                        activity.from, SHARE_MEDIA.WHATSAPP
                    )
                    "wCircles" -> ShareUtils.shareWebPage(
                        activity, activity.url.replace("bg=0", "bg=1"),
                        articleTitle, if (articleContent.isNullOrBlank()) " " else HtmlUtil.cleanHtmlTag(articleContent),
                        activity.from, SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                    "wFriends" -> ShareUtils.shareWebPage(
                        activity, activity.url.replace("bg=0", "bg=1"),
                        articleTitle, if (articleContent.isNullOrBlank()) " " else HtmlUtil.cleanHtmlTag(articleContent),
                        activity.from, SHARE_MEDIA.WEIXIN
                    )
                    else -> Unit
                }
            }
        }
    }
}
