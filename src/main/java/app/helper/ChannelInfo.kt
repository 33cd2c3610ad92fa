package app.helper

import android.app.Application
import android.content.Context

/** The distribution channel (manifest meta-data UMENG_CHANNEL) and the flags derived from it. */
object ChannelInfo {
    private var channel: String? = null
    private var debug = false

    /** This object, for callers that reach it as ChannelInfo.instance. */
    val instance: ChannelInfo get() = this

    /**
     * The debug flag set here is what makes isStoreChannel false for debug builds.
     */
    fun init(application: Application, isDebug: Boolean) {
        debug = isDebug
        channel = ManifestMetaReader.getMetaDataString(application, "UMENG_CHANNEL")
    }

    fun getChannel(): String {
        channel?.let { return it }
        // With no context available, "" is returned and nothing is cached, so a later call can
        // still read the channel.
        val ctx = runCatching { app.bootstrap.AppBootstrap.getContext() }.getOrNull() ?: return ""
        return getChannel(ctx)
    }

    fun getChannel(context: Context): String =
        channel ?: ManifestMetaReader.getMetaDataString(context, "UMENG_CHANNEL").also { channel = it }

    fun getUmChannel(): String = getChannel()

    /**
     * The match ignores case, so "Web" and "WEB" both count.
     */
    fun isWebChannel(): Boolean = getChannel().equals("web", true)

    /** App-store builds: every channel other than the web download and the debug build. */
    fun isStoreChannel(): Boolean = getChannel().isNotEmpty() && !isWebChannel() && !debug

    /** Channels the server lists in its "|"-separated alias get the limited (review) feature set. */
    fun isLimitedChannel(): Boolean {
        // Example: alias "a | b|" gives [a, b]. No admin params gives an empty list, so no channel
        // is limited.
        val alias = AdminCache.adminParams?.alias.orEmpty().split("|").map { it.trim() }.filter { it.isNotEmpty() }
        return alias.contains(getChannel())
    }

    fun isLoginRequired(): Boolean = isStoreChannel()

    fun isComplaintEnabled(): Boolean = isStoreChannel()
}
