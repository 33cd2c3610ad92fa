package com.norbelia.total.goods

import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.interfacee.net.AGGoodsApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.repository.AGGoodsRepository
import kotlinx.coroutines.runBlocking

/** Measures and lays out a view tree at phone size, as a frame would. */
fun layOut(view: android.view.View) {
    // EXACTLY specs force the 1080x1920 size whatever the views ask for, so a RecyclerView binds
    // its visible rows as it would on a phone.
    val spec = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
    view.measure(spec(1080), spec(1920))
    view.layout(0, 0, 1080, 1920)
}

/** One piece of the first goods ordered for [name] at [area] [address], then shipped by SF under [tracking]. */
fun shippedOrder(tradeNo: String, name: String, phone: String, area: String, address: String, tracking: String): GoodsOrder =
    runBlocking {
        // runBlocking lets a plain test call the suspend repository; the block's last value, the
        // shipped order, is returned.
        val shop = AGGoodsRepository(AGNetModule.provideDefaultApiService<AGGoodsApi>())
        // Takes the first goods of page 1 (size 10); an empty list throws, so the server must
        // already hold goods.
        val detail = shop.getGoodsDetail(shop.getGoodsList(1, 10).data[0].id).data
        val sub = detail.sub[0]
        val order = shop.createOrder(detail.main.name, sub.name, 1, 3000, 3000, 1, tradeNo, "2026-12-13 06:00:00",
            "goods/1_0.png", detail.main.id, name, phone, area, address, "k", sub.id).data
        shop.shipOrder(order.id, "顺丰速运", "SF", tracking).data
    }
