/*
 * Builds AGAppMarketViewModel from a provider of AGMarketRepository. The provider is stored at
 * construction and asked once per get(), so whether view models share one repository depends on
 * how that provider is bound.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGAppMarketViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGAppMarketViewModel_Factory implements Factory<AGAppMarketViewModel> {
  private final Provider<com.norbelia.total.repository.AGMarketRepository> mRepositoryProvider;

  public AGAppMarketViewModel_Factory(Provider<com.norbelia.total.repository.AGMarketRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGAppMarketViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  /**
   * create and the constructor give the same factory. newInstance skips the provider for callers
   * that already hold a repository.
   */
  public static AGAppMarketViewModel_Factory create(Provider<com.norbelia.total.repository.AGMarketRepository> mRepositoryProvider) {
    return new AGAppMarketViewModel_Factory(mRepositoryProvider);
  }

  public static AGAppMarketViewModel newInstance(com.norbelia.total.repository.AGMarketRepository mRepository) {
    return new AGAppMarketViewModel(mRepository);
  }
}
