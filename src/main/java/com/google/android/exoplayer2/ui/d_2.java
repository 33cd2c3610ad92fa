package com.google.android.exoplayer2.ui;

import android.content.Context;

/** ExoPlayer's StyledPlayerView under the R8-renamed name VideoPlayerCompose uses. */
public class d_2 extends StyledPlayerView {
    public d_2(Context context) {
        super(context);
    }
}
