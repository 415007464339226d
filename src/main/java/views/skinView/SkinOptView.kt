package views.skinView

import android.content.Context
import android.util.AttributeSet
import views.OtpView

/**
 * The code field the password and SMS layouts use; it is the plain OtpView.
 */
class SkinOptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : OtpView(context, attrs)
