/*
 * Builds AGVipViewModel for Dagger from an AGVipRepository Provider that is kept from
 * construction. Each get() asks that provider for a repository and passes it to newInstance, so
 * every call returns a new view model. create and newInstance are static entries that build the
 * factory or the view model directly.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGVipViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGVipViewModel_Factory implements Factory<AGVipViewModel> {
  private final Provider<com.norbelia.total.repository.AGVipRepository> mRepositoryProvider;

  public AGVipViewModel_Factory(Provider<com.norbelia.total.repository.AGVipRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGVipViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static AGVipViewModel_Factory create(Provider<com.norbelia.total.repository.AGVipRepository> mRepositoryProvider) {
    return new AGVipViewModel_Factory(mRepositoryProvider);
  }

  public static AGVipViewModel newInstance(com.norbelia.total.repository.AGVipRepository mRepository) {
    return new AGVipViewModel(mRepository);
  }
}
