/*
 * Makes AGReceiptApi injectable. It takes the Retrofit from the provider given to create and
 * passes it to NetModule.provideAGReceiptApi, which must not return null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGReceiptApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGReceiptApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGReceiptApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGReceiptApi get() {
    return provideAGReceiptApi((Retrofit) retrofitProvider.get());
  }

  /**
   * Only the provider is stored here; no Retrofit is resolved until get is called.
   */
  public static NetModule_ProvideAGReceiptApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGReceiptApiFactory(retrofitProvider);
  }

  public static AGReceiptApi provideAGReceiptApi(Retrofit retrofit) {
    return (AGReceiptApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGReceiptApi(retrofit));
  }
}
