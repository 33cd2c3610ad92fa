/*
 * Provides AccountAndSafeApi, whose returned object exposes the account and security endpoints
 * declared in that interface. get resolves a Retrofit from the stored provider and passes it to
 * NetModule.provideAccountAndSafeApi.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AccountAndSafeApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAccountAndSafeApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAccountAndSafeApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAndSafeApi get() {
    return provideAccountAndSafeApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAccountAndSafeApiFactory create(
      Provider retrofitProvider) {
    return new NetModule_ProvideAccountAndSafeApiFactory(retrofitProvider);
  }

  public static AccountAndSafeApi provideAccountAndSafeApi(Retrofit retrofit) {
    // The module result must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException before any caller sees it.
    return (AccountAndSafeApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAccountAndSafeApi(retrofit));
  }
}
