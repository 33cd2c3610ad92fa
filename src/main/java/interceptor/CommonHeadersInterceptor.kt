package interceptor

/** Another name of the interceptor that adds the common request headers. */
typealias CommonHeadersInterceptor = com.norbelia.total.net.di.AGApiHeadInterceptor
