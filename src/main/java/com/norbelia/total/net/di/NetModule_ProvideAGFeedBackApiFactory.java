/*
 * Hands out AGFeedBackApi objects. Each get call takes a fresh value from the Retrofit provider
 * and gives it to NetModule.provideAGFeedBackApi, whose result is checked for null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGFeedBackApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGFeedBackApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGFeedBackApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGFeedBackApi get() {
    return provideAGFeedBackApi((Retrofit) retrofitProvider.get());
  }

  /**
   * The private constructor makes this the only entry point; the provider passed in is kept for
   * the factory's whole life.
   */
  public static NetModule_ProvideAGFeedBackApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGFeedBackApiFactory(retrofitProvider);
  }

  public static AGFeedBackApi provideAGFeedBackApi(Retrofit retrofit) {
    return (AGFeedBackApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGFeedBackApi(retrofit));
  }
}
