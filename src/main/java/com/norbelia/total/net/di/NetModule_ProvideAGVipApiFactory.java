/*
 * Creates AGVipApi values by resolving a Retrofit from the stored provider and passing it to
 * NetModule.provideAGVipApi, with a null check on what comes back.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGVipApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGVipApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGVipApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGVipApi get() {
    // Each call asks the provider again, so the Retrofit used is whatever it supplies at that
    // moment.
    return provideAGVipApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGVipApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGVipApiFactory(retrofitProvider);
  }

  public static AGVipApi provideAGVipApi(Retrofit retrofit) {
    return (AGVipApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGVipApi(retrofit));
  }
}
