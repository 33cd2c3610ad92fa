/*
 * Supplies AGWechatApi to dependency injection. get pulls a Retrofit from the provider, delegates
 * to NetModule.provideAGWechatApi, and passes on the result only when non-null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGWechatApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGWechatApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGWechatApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGWechatApi get() {
    return provideAGWechatApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGWechatApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGWechatApiFactory(retrofitProvider);
  }

  public static AGWechatApi provideAGWechatApi(Retrofit retrofit) {
    // A null from the module turns into a NullPointerException here rather than a null service.
    return (AGWechatApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGWechatApi(retrofit));
  }
}
