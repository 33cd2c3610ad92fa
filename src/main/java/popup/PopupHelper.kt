package popup

import android.content.Context
import com.lxj.xpopup.XPopup

/** The popup entry point under the name the feedback form uses (XPopup). */
object PopupHelper {
    class Builder(context: Context) : XPopup.Builder(context)
}
