package com.norbelia.total.adapter.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.databinding.ItemDetailIntegralBinding

/** The points history: what, how many points (+/-), how it came, when. */
class IntegralDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<IntegralDetailAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: IntegralHistory)
    }

    class Holder(val binding: ItemDetailIntegralBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<IntegralHistory>()
    private var listener: OnItemClickListener? = null

    fun setData(data: List<IntegralHistory>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDetailIntegralBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            firstText.text = item.content
            secondText.text = if (item.fraction > 0) "+${item.fraction}" else item.fraction.toString()
            thirdText.text = item.channel
            fourthText.text = item.created_time
            fifthText.text = "#${item.id}"
            root.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, item) }
        }
    }
}
