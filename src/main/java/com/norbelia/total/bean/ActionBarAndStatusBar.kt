package com.norbelia.total.bean

/**
 * How a screen of the AGBaseActivity family shows the window's action bar and the status bar.
 */
enum class ActionBarAndStatusBar {
    /** The theme's action bar (if any) and the status bar stay as they are. */
    ActionBarAndStatusBar,

    /** The action bar is hidden; the status bar stays. */
    JustStatusBar,

    /** The action bar and the status bar are hidden. */
    FullScreen,
}
