package com.norbelia.total.adapter.vp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.norbelia.total.bean.GoodsDetail
import com.norbelia.total.databinding.ItemGoodsDetailBinding

/**
 * The goods detail's image pager: one page per "|"-separated key of publicity_map. A page shows
 * its position and the specification whose publicity_map_index points at it.
 */
class GoodsDetailAdapter(val activity: Activity) : PagerAdapter() {

    private val images = ArrayList<String>()
    private var detail: GoodsDetail? = null

    fun setGoodsList(detail: GoodsDetail) {
        this.detail = detail
        images.clear()
        images.addAll(detail.main.publicity_map.split("|").filter { it.isNotEmpty() })
        notifyDataSetChanged()
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val b = ItemGoodsDetailBinding.inflate(activity.layoutInflater, container, false)
        Glide.with(activity).load("https://cdn.example/" + images[position]).into(b.imageView)
        b.firstButton.text = "${position + 1}/${images.size}"
        val sub = detail?.sub?.firstOrNull { it.publicity_map_index == position }
        b.secondButton.text = sub?.name ?: detail?.main?.name ?: ""
        container.addView(b.root)
        return b.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
