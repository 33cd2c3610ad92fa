/*
 * Builds AGWithdrawViewModel for Dagger from two providers kept since construction, one for
 * AGWithdrawRepository and one for AGBottomRepository. Each get() passes fresh values from both
 * providers to newInstance, so every call returns a new view model. The static create and
 * newInstance build the factory or the view model without an instance.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGWithdrawViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGWithdrawViewModel_Factory implements Factory<AGWithdrawViewModel> {
  private final Provider<com.norbelia.total.repository.AGWithdrawRepository> mRepositoryProvider;

  private final Provider<com.norbelia.total.repository.AGBottomRepository> mBottomRepositoryProvider;

  public AGWithdrawViewModel_Factory(Provider<com.norbelia.total.repository.AGWithdrawRepository> mRepositoryProvider, Provider<com.norbelia.total.repository.AGBottomRepository> mBottomRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mBottomRepositoryProvider = mBottomRepositoryProvider;
  }

  @Override
  public AGWithdrawViewModel get() {
    // Both providers are asked on each call, in the constructor's order: the withdraw repository
    // first, then the bottom repository.
    return newInstance(mRepositoryProvider.get(), mBottomRepositoryProvider.get());
  }

  public static AGWithdrawViewModel_Factory create(Provider<com.norbelia.total.repository.AGWithdrawRepository> mRepositoryProvider, Provider<com.norbelia.total.repository.AGBottomRepository> mBottomRepositoryProvider) {
    return new AGWithdrawViewModel_Factory(mRepositoryProvider, mBottomRepositoryProvider);
  }

  public static AGWithdrawViewModel newInstance(com.norbelia.total.repository.AGWithdrawRepository mRepository, com.norbelia.total.repository.AGBottomRepository mBottomRepository) {
    return new AGWithdrawViewModel(mRepository, mBottomRepository);
  }
}
