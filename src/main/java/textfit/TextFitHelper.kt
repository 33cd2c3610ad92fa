package textfit

import android.widget.TextView
import me.grantland.widget.AutofitHelper

/** AutofitTextView's AutofitHelper under the name BaseConversionActivity uses: attach = create. */
object TextFitHelper {
    @JvmStatic
    fun attach(view: TextView): AutofitHelper = AutofitHelper.create(view)
}
