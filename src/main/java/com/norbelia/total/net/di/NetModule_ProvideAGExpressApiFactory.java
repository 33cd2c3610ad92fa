/*
 * Provides AGExpressApi to the injection graph. It passes the Retrofit from its provider to
 * NetModule.provideAGExpressApi and returns that value once it is confirmed non-null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGExpressApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGExpressApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGExpressApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGExpressApi get() {
    return provideAGExpressApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGExpressApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGExpressApiFactory(retrofitProvider);
  }

  public static AGExpressApi provideAGExpressApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // consumer.
    return (AGExpressApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGExpressApi(retrofit));
  }
}
