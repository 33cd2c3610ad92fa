/*
 * Wraps NetModule.provideAGFileApi as a Provider. get resolves a Retrofit from the stored
 * provider, builds the AGFileApi through the module, and fails fast on null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGFileApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGFileApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGFileApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGFileApi get() {
    return provideAGFileApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGFileApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGFileApiFactory(retrofitProvider);
  }

  /**
   * Callers that already have a Retrofit can use this directly and skip the provider lookup.
   */
  public static AGFileApi provideAGFileApi(Retrofit retrofit) {
    return (AGFileApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGFileApi(retrofit));
  }
}
