package com.norbelia.total.adapter.rv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbelia.calculator.R
import com.norbelia.total.bean.Goods
import com.norbelia.total.databinding.ItemGiftExchangeBinding

/** The gift catalogue's cells: the first image, name, points price and how many were exchanged. */
class GiftExchangeAdapter(val context: Context) : RecyclerView.Adapter<GiftExchangeAdapter.Holder>() {

    class Holder(val binding: ItemGiftExchangeBinding) : RecyclerView.ViewHolder(binding.root)

    private val data = ArrayList<Goods>()
    private var listener: ((Int, Goods) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int, data: Goods) -> Unit) {
        this.listener = listener
    }

    /** Copies the list, so the caller may keep adding to its own. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Goods>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemGiftExchangeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val goods = data[position]
        val b = holder.binding
        Glide.with(context).load("https://cdn.example/" + goods.publicity_map.split("|")[0]).into(b.imageView)
        b.firstText.text = goods.name
        b.secondText.text = context.getString(R.string.buy_price_format, goods.lowest_price.toLong().toString())
        b.thirdText.text = context.getString(R.string.buy_count_format, goods.buy_count.toString())
        b.fourthText.text = goods.content ?: ""
        b.root.setOnClickListener { listener?.invoke(holder.bindingAdapterPosition, goods) }
    }
}
