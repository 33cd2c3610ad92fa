/*
 * Delivers AGLogApi instances. get fetches a Retrofit from the wrapped provider, lets
 * NetModule.provideAGLogApi build the service, and checks the result for null.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.AGLogApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAGLogApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NetModule_ProvideAGLogApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AGLogApi get() {
    // Every get call repeats the provider lookup and the module call; no result is kept.
    return provideAGLogApi((Retrofit) retrofitProvider.get());
  }

  public static NetModule_ProvideAGLogApiFactory create(Provider retrofitProvider) {
    return new NetModule_ProvideAGLogApiFactory(retrofitProvider);
  }

  public static AGLogApi provideAGLogApi(Retrofit retrofit) {
    return (AGLogApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideAGLogApi(retrofit));
  }
}
