/*
 * Builds Retrofit services for four API interfaces on request. Each getter reads the current base
 * URL from ServerUrlConfig and logs the interface's simple name with that URL. It then passes the
 * URL to AGNetModule.provideDefaultRetrofit and asks the resulting Retrofit to create the
 * interface. This class caches nothing, so a base URL changed between calls is picked up by the
 * next getter call.
 */
package com.norbelia.total.net.api;

import com.norbelia.total.interfacee.net.AGApi;
import com.norbelia.total.interfacee.net.AGIntegralApi;
import com.norbelia.total.interfacee.net.AGLogApi;
import com.norbelia.total.interfacee.net.AGUserApi;
import com.norbelia.total.net.module.AGNetModule;
import com.norbelia.total.net.retrofit.constant.ServerUrlConfig;
import com.norbelia.total.utils.LogUtils;

public final class BaseApi {
   /**
    * The getters are static, so callers reach them without going through this instance.
    */
   public static final BaseApi INSTANCE = new BaseApi();

   private BaseApi() {
   }

   public static AGApi getAGApi() {
      String baseUrl = ServerUrlConfig.INSTANCE.getANGUO_BASE_URL();
      // The log line names the service being created and the base URL it uses.
      LogUtils.INSTANCE.log("AppModule", "创建API服务: " + AGApi.class.getSimpleName() + ", 使用基础URL: " + baseUrl);
      return AGNetModule.INSTANCE.provideDefaultRetrofit(baseUrl).create(AGApi.class);
   }

   public static AGUserApi getV2UserApi() {
      String baseUrl = ServerUrlConfig.INSTANCE.getANGUO_BASE_URL();
      LogUtils.INSTANCE.log("AppModule", "创建API服务: " + AGUserApi.class.getSimpleName() + ", 使用基础URL: " + baseUrl);
      return AGNetModule.INSTANCE.provideDefaultRetrofit(baseUrl).create(AGUserApi.class);
   }

   public static AGIntegralApi getAGIntegralApi() {
      String baseUrl = ServerUrlConfig.INSTANCE.getANGUO_BASE_URL();
      LogUtils.INSTANCE.log("AppModule", "创建API服务: " + AGIntegralApi.class.getSimpleName() + ", 使用基础URL: " + baseUrl);
      return AGNetModule.INSTANCE.provideDefaultRetrofit(baseUrl).create(AGIntegralApi.class);
   }

   public static AGLogApi getLogApi() {
      String baseUrl = ServerUrlConfig.INSTANCE.getANGUO_BASE_URL();
      LogUtils.INSTANCE.log("AppModule", "创建API服务: " + AGLogApi.class.getSimpleName() + ", 使用基础URL: " + baseUrl);
      return AGNetModule.INSTANCE.provideDefaultRetrofit(baseUrl).create(AGLogApi.class);
   }
}
