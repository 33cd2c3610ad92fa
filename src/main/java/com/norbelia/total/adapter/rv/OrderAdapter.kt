package com.norbelia.total.adapter.rv

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbelia.calculator.R
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.databinding.ItemOrderBinding

/**
 * One row per gift order: status, goods icon, name and specification, points, count and time.
 * Tapping the icon or name opens the goods, the row opens the detail; "check express" shows from
 * status 2 on, "confirm receipt" only at status 2.
 */
class OrderAdapter(val activity: FragmentActivity) : RecyclerView.Adapter<OrderAdapter.Holder>() {

    class Holder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)

    private var data: List<GoodsOrder> = emptyList()
    private var onGoods: ((Int, GoodsOrder) -> Unit)? = null
    private var onStatus: ((Int, GoodsOrder) -> Unit)? = null
    private var onExpress: ((Int, GoodsOrder) -> Unit)? = null
    private var onDetail: ((Int, GoodsOrder) -> Unit)? = null

    fun setOnGoodsClickListener(l: (Int, GoodsOrder) -> Unit) { onGoods = l }
    fun setOnStatusClickListener(l: (Int, GoodsOrder) -> Unit) { onStatus = l }
    fun setOnExpressClickListener(l: (Int, GoodsOrder) -> Unit) { onExpress = l }
    fun setOnDetailClickListener(l: (Int, GoodsOrder) -> Unit) { onDetail = l }

    /** Keeps the caller's list, so a later change of an order's status shows on the next notify. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<GoodsOrder>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemOrderBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = data[position]
        val b = holder.binding
        b.roundTextView.text = activity.getString(
            when (order.status) {
                1 -> R.string.order_status_unshipped
                2 -> R.string.order_status_shipped
                else -> R.string.order_status_received
            }
        )
        Glide.with(activity).load("https://cdn.example/${order.goods_icon_key}").into(b.imageView)
        b.textView.text = order.name
        b.labelText.text = order.sub_name
        b.valueText.text = activity.getString(R.string.goods_order_integral_format, order.deal_integral.toString())
        b.secondaryText.text = activity.getString(R.string.goods_order_count_format, order.count.toString())
        b.tertiaryText.text = order.created_time
        b.roundLabel.text = activity.getString(R.string.goods_check_express)
        b.roundLabel.visibility = if (order.status >= 2) View.VISIBLE else View.GONE
        b.roundBadge.text = activity.getString(R.string.layout_confirm_receipt)
        b.roundBadge.visibility = if (order.status == 2) View.VISIBLE else View.GONE

        b.imageView.setOnClickListener { onGoods?.invoke(holder.bindingAdapterPosition, order) }
        b.textView.setOnClickListener { onGoods?.invoke(holder.bindingAdapterPosition, order) }
        b.roundBadge.setOnClickListener { onStatus?.invoke(holder.bindingAdapterPosition, order) }
        b.roundLabel.setOnClickListener { onExpress?.invoke(holder.bindingAdapterPosition, order) }
        b.root.setOnClickListener { onDetail?.invoke(holder.bindingAdapterPosition, order) }
    }
}
