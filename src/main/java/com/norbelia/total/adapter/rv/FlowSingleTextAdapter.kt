package com.norbelia.total.adapter.rv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.total.bean.SubGoods
import com.norbelia.total.databinding.ItemSingleTextBinding

/** The specification chips of a gift: one checked at a time. */
class FlowSingleTextAdapter(val context: Context) : RecyclerView.Adapter<FlowSingleTextAdapter.Holder>() {

    class Holder(val binding: ItemSingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    private val data = ArrayList<SubGoods>()
    private var checked = -1
    private var listener: ((Int, SubGoods) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int, subGoods: SubGoods) -> Unit) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSubGoods(list: List<SubGoods>) {
        data.clear()
        data.addAll(list)
        checked = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemSingleTextBinding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val sub = data[position]
        val box = holder.binding.checkBox
        box.setOnClickListener(null)
        box.text = sub.name
        box.isChecked = position == checked
        // A spec without stock can't be chosen.
        box.isEnabled = sub.stock > 0
        box.setOnClickListener {
            checked = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener?.invoke(checked, sub)
        }
    }
}
