/*
 * Turns a Retrofit provider into an AGDomainApi provider. get takes a Retrofit, delegates creation
 * to NetModule.provideAGDomainApi, and null-checks the module's result.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGDomainApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGDomainApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGDomainApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGDomainApi get() {
    // Nothing is stored between calls; whether the same object comes back depends on the upstream
    // provider and NetModule.
    return provideAGDomainApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGDomainApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGDomainApiFactory(retrofitProvider);
  }

  public static AGDomainApi provideAGDomainApi(Retrofit retrofit) {
    return (AGDomainApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGDomainApi(retrofit));
  }
}
