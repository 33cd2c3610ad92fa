/*
 * Computes a body-mass index from a typed height and weight and shows it with a category line,
 * then may show a full-screen video ad. A button click runs onClick, which validates the input,
 * formats the value, picks a category and writes the result before any ad work, so the result
 * stays visible even when the ad path stops early. The ad path builds a slot sized to the screen,
 * asks TTAdSdk to load a full-screen video, and hands the loaded ad to FullScreenAdLoader. That
 * loader shows the ad and attaches a nested listener that reacts to clicks, completion, close and
 * skip.
 */
package com.norbelia.calculator.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.norbelia.calculator.R
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref
import app.reward.AdFreeState
import app.reward.AdManager
import app.reward.PangolinAdManager
import app.reward.PangolinConfig
import app.helper.AdToastHelper
import app.helper.VipCache
import app.helper.ScreenUtils
import helper.ToolbarHelper
import app.ads.AdActivityHelper

class BMIActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mEditHeight: AppCompatEditText
    private lateinit var mEditWeight: AppCompatEditText
    private lateinit var mTxtBMIResult: TextView

    private lateinit var compatButton: Button

    private lateinit var adContainer: FrameLayout

    private lateinit var rbtnBmiA: RadioButton
    private lateinit var rbtnBmiB: RadioButton

    /**
     * Binds views from the layout inflated in onCreate, so it must run after setContentView; it
     * also makes this activity the button's click handler and attaches the banner and toolbar.
     */
    private fun initViews() {
        rbtnBmiA = findViewById(R.id.s)
        rbtnBmiB = findViewById(R.id.t)

        mTxtBMIResult = findViewById(R.id.G)
        mEditHeight = findViewById(R.id.m)
        mEditWeight = findViewById(R.id.n)
        adContainer = findViewById(R.id.r)

        compatButton = findViewById(R.id.e)
        compatButton.setOnClickListener(this)

        AdManager.showBanner(
            this,
            adContainer,
            "",
            16,
        )

        ToolbarHelper.setupToolbar(this, R.string.n, findViewById(R.id.b))
    }

    override fun onClick(v: View) {
        // Trimming with it <= ' ' drops spaces and control characters at both ends, so input made
        // only of whitespace counts as empty.
        val s1 = mEditHeight.text.toString().trim { it <= ' ' }
        val s2 = mEditWeight.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
            mTxtBMIResult.text = getString(R.string.a)
            return
        }
        // Text that is not a number becomes 0.0 and is rejected by the check below, giving the
        // same message as empty input.
        val height = s1.toDoubleOrNull() ?: 0.0
        val weight = s2.toDoubleOrNull() ?: 0.0
        val value = getString(R.string.A3)
        if (height <= 0 || weight <= 0) {
            mTxtBMIResult.text = getString(R.string.a)
            return
        }
        // Height is divided by 100, so it is treated as centimetres; for 170 and 70 this gives 70
        // / (1.7 × 1.7) = 24.22.
        var bmi = weight / ((height / 100) * (height / 100))
        // The printed number is formatted here, before the adjustment below, so the radio button
        // changes only the category, never the shown value.
        val formatBMI = String.format("%.2f", bmi)
        val sb = StringBuilder()
        sb.append(value)
        sb.append(formatBMI)
        // Example: with 24.22 and rbtnBmiA checked, bmi becomes 23.22 and falls below 24, choosing
        // the second category; unchecked, it falls below 29 and chooses the third.
        if (rbtnBmiA.isChecked) {
            bmi -= 1
        }
        sb.append("\n").append(getString(R.string.o))
        // Bounds are checked in rising order, so each branch covers the range from the previous
        // bound up to its own; 34 and above takes the last branch.
        if (bmi < 19) sb.append(getString(R.string.c1))
        else if (bmi < 24) sb.append(getString(R.string.t0))
        else if (bmi < 29) sb.append(getString(R.string.x0))
        else if (bmi < 34) sb.append(getString(R.string.v0))
        else sb.append(getString(R.string.L0))
        mTxtBMIResult.text = sb.toString()

        // 弹出穿山甲全屏广告
        if (!VipCache.isVip()) {
            val pangolinAdManager = PangolinAdManager

            // The ad is attempted on every valid calculation, but only when the user is not VIP,
            // the ad manager reports ready and AdFreeState is not active.
            if (pangolinAdManager.isReady() && !AdFreeState.isActive()) {
                val goalId = PangolinConfig.getInterstitialAdId()

                if (goalId == "") {
                    AdToastHelper.show("穿山甲插屏广告位id为空")
                    return
                } else {
                    if (!pangolinAdManager.isInitialized()) {

                    } else {
                        if (!pangolinAdManager.isInitialized()) {

                        } else {
                            // The slot asks for an express view as large as the screen and allows
                            // deep links.
                            val adSlot = AdSlot.Builder()
                                .setCodeId(goalId)
                                .setExpressViewAcceptedSize(
                                    ScreenUtils.getScreenWidth(this).toFloat(),
                                    ScreenUtils.getScreenHeight(this).toFloat(),
                                )
                                .setSupportDeepLink(true).setOrientation(1)
                                .build()

                            // A fresh flag for each load, shared by the loader and its interaction
                            // listener; it starts false and turns true at the first click, close
                            // or completion.
                            val d0 = Ref.BooleanRef()

                            TTAdSdk.getAdManager()
                                .createAdNative(this)
                                .loadFullScreenVideoAd(
                                    adSlot,
                                    FullScreenAdLoader(this, d0)
                                )
                        }
                    }
                }
            }
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.c)
        initViews()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BMIActivity::class.java))
        }
    }


    /**
     * Handles the result of one full-screen video load for the given activity; load errors and
     * caching callbacks do nothing.
     */
    class FullScreenAdLoader(
        private val activity: FragmentActivity,
        private val d0: Ref.BooleanRef,
    ) :
        TTAdNative.FullScreenVideoAdListener {
        override fun onError(i: Int, s: String?) {

        }

        override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
            // A null ad ends the flow without showing anything.
            if (ttFullScreenVideoAd == null) {
                return
            }
            ttFullScreenVideoAd.showFullScreenVideoAd(activity)
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(
                FullScreenAdInteractionListener(
                    d0,
                    activity,
                )
            )
        }

        override fun onFullScreenVideoCached() {}
        override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd?) {

        }

        class FullScreenAdInteractionListener(
            private val d0: Ref.BooleanRef,
            private val activity: FragmentActivity,
        ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {

            }

            override fun onAdVideoBarClick() {
                if (!d0.element) {
                    d0.element = true
                }
            }

            /**
             * Closing and skipping both notify AdActivityHelper for the activity; on close,
             * exceptions from that call are printed rather than thrown.
             */
            override fun onAdClose() {
                try {
                    AdActivityHelper.onAdFinished(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                if (!d0.element) {
                    d0.element = true
                }
            }

            override fun onVideoComplete() {
                if (!d0.element) {
                    d0.element = true
                }
            }

            override fun onSkippedVideo() {
                AdActivityHelper.onAdFinished(activity)
            }
        }

    }
}
