package com.norbelia.total.adapter.rv

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.total.bean.LogisticsTrace

/** A parcel's way, newest step first: the step's text over its time; the newest one stands out. */
class TimeLineAdapter(val context: Context, data: List<LogisticsTrace>?) :
    RecyclerView.Adapter<TimeLineAdapter.Holder>() {

    private val data: List<LogisticsTrace> = data ?: emptyList()

    class Holder(view: LinearLayout, val text: TextView, val time: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad / 2, pad, pad / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val text = TextView(context)
        val time = TextView(context).apply { textSize = 12f; setTextColor(Color.GRAY) }
        row.addView(text)
        row.addView(time)
        return Holder(row, text, time)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val trace = data[position]
        holder.text.text = trace.context
        holder.time.text = trace.time
        holder.text.setTextColor(if (position == 0) Color.rgb(0x1E, 0x88, 0xE5) else Color.DKGRAY)
    }
}
