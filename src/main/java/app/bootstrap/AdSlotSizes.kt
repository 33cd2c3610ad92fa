package app.bootstrap

import com.bytedance.sdk.openadsdk.AdSlot

/** The express size from whole screen pixels, as the launch ads pass it. */
internal fun AdSlot.Builder.setExpressViewAcceptedSize(width: Int, height: Int): AdSlot.Builder =
    setExpressViewAcceptedSize(width.toFloat(), height.toFloat())
