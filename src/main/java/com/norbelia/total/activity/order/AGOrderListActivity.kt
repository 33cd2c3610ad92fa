/*
 * Shows a tabbed list of orders, with one page per order status. onCreate inflates the binding and
 * sets it as the content view before setupViewPager runs, because that method reads the lateinit
 * binding. setupViewPager sets up the toolbar and builds four tab titles. It pairs each title with
 * an OrderFragment created from its index, then hands both lists to the pager adapter and links
 * the tabs to the pager.
 */
package com.norbelia.total.activity.order

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.norbelia.calculator.R
import com.norbelia.total.adapter.fragment.OrderFragmentAdapter
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityListAgorderBinding
import com.norbelia.total.fragment.OrderFragment
import dagger.hilt.android.AndroidEntryPoint
import helper.ActionBarHelper

@AndroidEntryPoint
class AGOrderListActivity : Hilt_AGOrderListActivity() {

    lateinit var binding: ActivityListAgorderBinding

    private var tabTitles: List<String> = ArrayList()
    private val fragments = mutableListOf<OrderFragment>()

    override fun getActionBarStyle(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    private fun setupViewPager() {
        ActionBarHelper.setupToolbar(
            this,
            R.string.order_list_title,
            binding.agToolbar
        )

        tabTitles = listOf(
            resources.getString(R.string.order_status_all),
            resources.getString(R.string.order_status_unshipped),
            resources.getString(R.string.order_status_shipped),
            resources.getString(R.string.order_status_received)
        )

        // One tab and one fragment per order status
        tabTitles.forEachIndexed { index, it ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(
                    it
                )
            )
            // The index follows the title order, so 0 is the all-orders tab and 3 is the received
            // tab.
            fragments.add(OrderFragment.newInstance(index))
        }

        // Only the page on screen is moved to RESUMED; the other pages stop at STARTED.
        binding.viewPager.adapter = OrderFragmentAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            tabTitles.toList(),
            fragments,
        )
        // Links the tab strip and the pager both ways; false means the tabs are not refreshed
        // automatically when the adapter reports data changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListAgorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewPager()
    }
}
