/*
 * Creates AGContactApi values on demand. The instance holds only the upstream Retrofit provider,
 * and every get call takes a Retrofit from it before delegating to NetModule.provideAGContactApi.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGContactApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGContactApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGContactApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGContactApi get() {
    // The cast expects the provider to yield a Retrofit; any other object fails here with
    // ClassCastException.
    return provideAGContactApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGContactApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGContactApiFactory(retrofitProvider);
  }

  public static AGContactApi provideAGContactApi(Retrofit retrofit) {
    return (AGContactApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGContactApi(retrofit));
  }
}
