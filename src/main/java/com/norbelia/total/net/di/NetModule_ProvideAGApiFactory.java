/*
 * Supplies AGApi instances to dependency injection. get asks the wrapped provider for a Retrofit,
 * hands it to NetModule.provideAGApi, and rejects a null result before returning.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGApi get() {
    // Nothing is cached here, so each get call fetches a Retrofit and calls NetModule again.
    return provideAGApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGApiFactory(retrofitProvider);
  }

  public static AGApi provideAGApi(Retrofit retrofit) {
    return (AGApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGApi(retrofit));
  }
}
