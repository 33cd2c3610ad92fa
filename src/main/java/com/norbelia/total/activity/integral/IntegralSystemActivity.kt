/*
 * A hub screen for the integral feature in which each card opens another activity; it also has a
 * share button and an optional ad slot. setupViews runs once from onCreate, after the binding is
 * set as content. On a limited channel it hides the gift, shipping address and order list cards,
 * and their click listeners are still attached.
 */
package com.norbelia.total.activity.integral

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.databinding.ActivityIntegralSystemBinding
import app.helper.ChannelInfo
import helper.ShareHelper
import helper.WindowHelper
import reward.AdHelper
import reward.VipHelper

class IntegralSystemActivity : AGBaseActivity() {

    lateinit var binding: ActivityIntegralSystemBinding
    private val tag = "IntegralSystemActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setupWindow(this)

        binding = ActivityIntegralSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    private fun setupViews() {
        // The cvAiDetail and cvAiIntegral cards stay visible on every channel, so only those two
        // plus back and share are always reachable here.
        if (ChannelInfo.isLimitedChannel()) {
            binding.cvAiGift.visibility = View.GONE

            binding.cvAiShippingAddress.visibility = View.GONE
            binding.cvAiOrderList.visibility = View.GONE
        }

        binding.ivBack.setOnClickListener { finish() }

        binding.cvAiGift.setOnClickListener {
            startActivity(Intent(this, GiftExchangeActivity::class.java))
        }

        binding.cvAiDetail.setOnClickListener {
            // Opens the paged integral history list.
            startActivity(Intent(this, IntegralDetailActivity::class.java))
        }


        binding.cvAiIntegral.setOnClickListener {
            startActivity(Intent(this, IntegralActivity::class.java))
        }

        binding.cvAiShippingAddress.setOnClickListener {
            startActivity(Intent(this, ReceiptListActivity::class.java))
        }

        binding.cvAiOrderList.setOnClickListener {
            startActivity(Intent(this, AGOrderListActivity::class.java))
        }


        // Sharing is handled entirely by ShareHelper, with this activity passed as the context.
        binding.ivShare.setOnClickListener {
            ShareHelper.shareApp(this)
        }

        // The ad loads into flAds only when ads are enabled and the user is not a VIP. Otherwise
        // the whole card is hidden, so no empty frame remains.
        if (AdHelper.isAdEnabled() && !VipHelper.isVip()) {
            binding.cvAds.visibility = View.VISIBLE
            AdHelper.showAd(this, binding.flAds, margin = 40)
        } else {
            binding.cvAds.visibility = View.GONE
        }
    }
}
