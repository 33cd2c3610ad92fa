/*
 * Connects the Retrofit provider to NetModule.provideAGIntegralApi. get resolves the Retrofit each
 * time it is called, creates the AGIntegralApi through the module, and refuses a null result.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGIntegralApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGIntegralApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGIntegralApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGIntegralApi get() {
    return provideAGIntegralApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGIntegralApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGIntegralApiFactory(retrofitProvider);
  }

  public static AGIntegralApi provideAGIntegralApi(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so no null
    // escapes this method.
    return (AGIntegralApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGIntegralApi(retrofit));
  }
}
