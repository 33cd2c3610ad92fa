package hc

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter

/** SmartRefreshLayout's ClassicsFooter under its shortened name: l = setDrawableSize. */
class a_2(context: Context) : ClassicsFooter(context) {
    fun l(size: Float): ClassicsFooter = setDrawableSize(size)
}
