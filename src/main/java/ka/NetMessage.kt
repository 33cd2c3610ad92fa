package ka

/** The network failures the app reports to the user. */
enum class NetMessage(val text: String) {
    /**
     * Each constant carries its user-facing message, which is shown as written.
     */
    DEFAULT("网络异常，请稍后重试"),
    TIMEOUT("网络超时，请稍后重试"),
    NO_NETWORK("网络不可用，请检查网络设置"),
}
