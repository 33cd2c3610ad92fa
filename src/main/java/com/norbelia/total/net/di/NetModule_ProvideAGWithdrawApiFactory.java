/*
 * Produces AGWithdrawApi on each get call. It resolves a Retrofit from the stored provider and
 * hands it to NetModule.provideAGWithdrawApi, whose non-null result is returned.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGWithdrawApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGWithdrawApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGWithdrawApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGWithdrawApi get() {
    // The provider is raw, so this cast is what ties it to Retrofit; another type fails with
    // ClassCastException.
    return provideAGWithdrawApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGWithdrawApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGWithdrawApiFactory(retrofitProvider);
  }

  public static AGWithdrawApi provideAGWithdrawApi(Retrofit retrofit) {
    return (AGWithdrawApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGWithdrawApi(retrofit));
  }
}
