/*
 * Exposes AGUserApi as a Provider. get obtains a Retrofit from the upstream provider, sends it
 * through NetModule.provideAGUserApi, and rejects a null result.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGUserApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGUserApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGUserApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGUserApi get() {
    return provideAGUserApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGUserApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGUserApiFactory(retrofitProvider);
  }

  /**
   * This static path does the module call and null check without touching any provider.
   */
  public static AGUserApi provideAGUserApi(Retrofit retrofit) {
    return (AGUserApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGUserApi(retrofit));
  }
}
