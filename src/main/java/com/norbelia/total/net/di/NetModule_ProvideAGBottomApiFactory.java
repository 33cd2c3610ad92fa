/*
 * Bridges a Retrofit provider to AGBottomApi. get pulls the Retrofit, passes it to
 * NetModule.provideAGBottomApi, and returns the result only after a null check.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGBottomApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGBottomApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGBottomApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGBottomApi get() {
    return provideAGBottomApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGBottomApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGBottomApiFactory(retrofitProvider);
  }

  public static AGBottomApi provideAGBottomApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return (AGBottomApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGBottomApi(retrofit));
  }
}
