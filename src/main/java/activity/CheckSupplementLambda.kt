/*
 * Shows the real-info popup when the bean asks for a supplement and runs the IPOTIME market-status
 * check once that popup is dismissed. Otherwise it runs the same check at once.
 */
package activity

import bean.RealInfoBean
import com.orhanobut.hawk.Hawk
import razerdp.basepopup.BasePopupWindow

class CheckSupplementLambda(
    private val bean: RealInfoBean,
    private val activity: MainActivity
) {
   suspend operator fun invoke() {
       if (bean.needSupplement == 1) {
           MainActivity.realInfoPopWindowOf(activity).showPopupWindow()
           // The check sits in the dismiss listener, so the market-status query waits until the
           // user closes the popup.
           MainActivity.realInfoPopWindowOf(activity).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
               override fun onDismiss() {
                   if (Hawk.get("IPOTIME", 0L) < System.currentTimeMillis()) {
                       MainActivity.callQueryMarketStatus(activity)
                   }
               }
           })
       } else {
           // A missing IPOTIME reads as 0, so the market status is always queried on first run.
           if (Hawk.get("IPOTIME", 0L) < System.currentTimeMillis()) {
               MainActivity.callQueryMarketStatus(activity)
           }
       }
   }
}
