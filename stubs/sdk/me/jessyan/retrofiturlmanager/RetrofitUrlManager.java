// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, JCenter/JitPack only, not served
// here). with() adds an interceptor that sends a request carrying the "Domain-Name: <name>" header to
// the base URL put under that name, as the library does, and drops the header.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    private RetrofitUrlManager() {}

    public static RetrofitUrlManager getInstance() { return INSTANCE; }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) return request;
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain == null) return builder.build();
        // Takes only the scheme, host and port; the library also puts the stored URL's path before
        // the request's path.
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        return builder.url(url).build();
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = domainUrl == null ? null : HttpUrl.parse(domainUrl);
        if (url != null) domains.put(domainName, url);
    }

    public HttpUrl fetchDomain(String domainName) { return domains.get(domainName); }

    public void removeDomain(String domainName) { domains.remove(domainName); }
}
