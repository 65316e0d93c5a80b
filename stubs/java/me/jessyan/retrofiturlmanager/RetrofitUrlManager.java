// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which is not served.
// Requests that carry the header "Domain-Name: <name>" go to the base URL put for that name
// (scheme, host, port and the base path in front of the request's path); the header itself is
// removed. Other requests go out unchanged. Install with
//     RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build()
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = this::intercept;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return chain.proceed(request);
        }
        HttpUrl domain = domains.get(name);
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (domain != null) {
            builder.url(switchUrl(domain, request.url()));
        }
        return chain.proceed(builder.build());
    }

    private static HttpUrl switchUrl(HttpUrl domain, HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        String basePath = domain.encodedPath();
        if (basePath.length() > 1) {
            String base = basePath.endsWith("/") ? basePath.substring(0, basePath.length() - 1) : basePath;
            builder.encodedPath(base + url.encodedPath());
        }
        return builder.build();
    }
}
