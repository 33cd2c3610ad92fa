/*
 * Yields AGGoodsApi by asking the stored provider for a Retrofit and handing it to
 * NetModule.provideAGGoodsApi. The module's return value is passed on only if non-null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGGoodsApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGGoodsApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGGoodsApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGGoodsApi get() {
    // The raw provider is cast to Retrofit, so it must supply a Retrofit or this line throws
    // ClassCastException.
    return provideAGGoodsApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGGoodsApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGGoodsApiFactory(retrofitProvider);
  }

  public static AGGoodsApi provideAGGoodsApi(Retrofit retrofit) {
    return (AGGoodsApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGGoodsApi(retrofit));
  }
}
