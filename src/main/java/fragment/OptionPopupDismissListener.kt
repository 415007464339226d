/*
 * When the popup is dismissed, stores isOptionShow as true in Hawk.
 */
package fragment

import com.orhanobut.hawk.Hawk
import razerdp.basepopup.BasePopupWindow

class OptionPopupDismissListener:BasePopupWindow.OnDismissListener()  {
    override fun onDismiss() {
        Hawk.put("isOptionShow",true)
        
    }
    
}
