package hc

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * SmartRefreshLayout's ClassicsFooter under the R8-renamed names NetworkUtils uses:
 * l(size) = setDrawableSize(size in dp).
 */
class a_2(context: Context) : ClassicsFooter(context) {
    fun l(size: Float): ClassicsFooter = setDrawableSize(size)
}
