/*
 * Produces AGCurrencyApi through NetModule.provideAGCurrencyApi, feeding it the Retrofit that the
 * stored provider returns. The static method can also be called directly with a Retrofit already
 * in hand.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGCurrencyApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGCurrencyApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGCurrencyApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGCurrencyApi get() {
    return provideAGCurrencyApi((Retrofit) retrofitProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory from outside.
   */
  public static NetModule_ProvideAGCurrencyApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGCurrencyApiFactory(retrofitProvider);
  }

  public static AGCurrencyApi provideAGCurrencyApi(Retrofit retrofit) {
    return (AGCurrencyApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGCurrencyApi(retrofit));
  }
}
