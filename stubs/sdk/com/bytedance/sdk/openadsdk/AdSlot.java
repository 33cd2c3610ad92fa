// Stand-in for Pangle's (CSJ ad SDK, com.pangle.cn:ads-sdk-pro) AdSlot, which no registry here
// serves: the ad request a slot id and sizes describe.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private String codeId = "";
    private int imageWidth;
    private int imageHeight;
    private float expressWidth;
    private float expressHeight;
    private int orientation = TTAdConstant.VERTICAL;
    private boolean supportDeepLink = true;
    private MediationAdSlot mediationAdSlot;

    public String getCodeId() { return codeId; }
    public int getImgAcceptedWidth() { return imageWidth; }
    public int getImgAcceptedHeight() { return imageHeight; }
    public float getExpressViewAcceptedWidth() { return expressWidth; }
    public float getExpressViewAcceptedHeight() { return expressHeight; }
    public int getOrientation() { return orientation; }
    public boolean isSupportDeepLink() { return supportDeepLink; }
    public MediationAdSlot getMediationAdSlot() { return mediationAdSlot; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId == null ? "" : codeId; return this; }
        public Builder setImageAcceptedSize(int width, int height) { slot.imageWidth = width; slot.imageHeight = height; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { slot.expressWidth = width; slot.expressHeight = height; return this; }
        /** Whole screen pixels, as several callers pass them (Kotlin doesn't widen Int to Float). */
        public Builder setExpressViewAcceptedSize(int width, int height) { return setExpressViewAcceptedSize((float) width, (float) height); }
        public Builder setSupportDeepLink(boolean support) { slot.supportDeepLink = support; return this; }
        public Builder setOrientation(int orientation) { slot.orientation = orientation; return this; }
        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) { slot.mediationAdSlot = mediationAdSlot; return this; }
        public AdSlot build() { return slot; }
    }
}
