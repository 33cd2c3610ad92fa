/*
 * Builds AGExchangeVipModel from three providers: the integral, VIP and general repositories. The
 * providers are stored at construction, and each get() asks each of them once, then passes the
 * three results to newInstance.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGExchangeVipModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGExchangeVipModel_Factory implements Factory<AGExchangeVipModel> {
  private final Provider<com.norbelia.total.repository.AGIntegralRepository> mAGIntegralRepositoryProvider;

  private final Provider<com.norbelia.total.repository.AGVipRepository> mVipRepositoryProvider;

  private final Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider;

  public AGExchangeVipModel_Factory(Provider<com.norbelia.total.repository.AGIntegralRepository> mAGIntegralRepositoryProvider, Provider<com.norbelia.total.repository.AGVipRepository> mVipRepositoryProvider, Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider) {
    this.mAGIntegralRepositoryProvider = mAGIntegralRepositoryProvider;
    this.mVipRepositoryProvider = mVipRepositoryProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGExchangeVipModel get() {
    // Providers are asked in parameter order: integral, VIP, then general repository. Each
    // repository is a distinct type, so a swapped argument would not compile.
    return newInstance(mAGIntegralRepositoryProvider.get(), mVipRepositoryProvider.get(), mRepositoryProvider.get());
  }

  public static AGExchangeVipModel_Factory create(Provider<com.norbelia.total.repository.AGIntegralRepository> mAGIntegralRepositoryProvider, Provider<com.norbelia.total.repository.AGVipRepository> mVipRepositoryProvider, Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider) {
    return new AGExchangeVipModel_Factory(mAGIntegralRepositoryProvider, mVipRepositoryProvider, mRepositoryProvider);
  }

  /**
   * The arguments go straight to the view model's constructor in the same order. Callers holding
   * all three repositories can use this and skip the providers.
   */
  public static AGExchangeVipModel newInstance(com.norbelia.total.repository.AGIntegralRepository mAGIntegralRepository, com.norbelia.total.repository.AGVipRepository mVipRepository, com.norbelia.total.repository.AGRepository mRepository) {
    return new AGExchangeVipModel(mAGIntegralRepository, mVipRepository, mRepository);
  }
}
