package com.norbelia.total.net;

import com.norbelia.total.net.di.AGApiHeadInterceptor;
import com.norbelia.total.net.di.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import config.InterceptorConfig;

import interceptor.ConditionalInterceptor;

import okhttp3.OkHttpClient;

/**
 * Singleton that assembles the shared OkHttp client configuration.
 */
public final class AGOkHttpUtils {
   public static final AGOkHttpUtils INSTANCE = new AGOkHttpUtils();
   /** One shared client, for Kotlin callers that read it as a static value. */
   public static final OkHttpClient okHttpClient = INSTANCE.getOkHttpClient();

   private AGOkHttpUtils() {
   }

   /**
    * Each call builds a new client and does not reuse one, so callers that want shared connections
    * should keep the result.
    */
   public final OkHttpClient getOkHttpClient() {
      return this.getOkHttpBuild().build();
   }

   private final OkHttpClient.Builder getOkHttpBuild() {
      // Wrapping through RetrofitUrlManager comes first so its URL rewriting applies; the head and
      // token interceptors then run in the order they are added.
      OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).addInterceptor(new AGApiHeadInterceptor()).addInterceptor(new TokenInterceptor());
      // The extra interceptor is only added when the config check allows it
      if (InterceptorConfig.shouldAddInterceptor(InterceptorConfig.DEBUG_FLAG, null)) {
         builder.addInterceptor(new ConditionalInterceptor());
      }

      // Read and connect timeouts are both 60 seconds; the write timeout stays at the OkHttp
      // default.
      builder.readTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS);
      return builder;
   }
}
