package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGVIpViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGVIpViewModel_Factory implements Factory<AGVIpViewModel> {
  private final Provider<com.norbelia.total.repository.AGVipRepository> mRepositoryProvider;

  public AGVIpViewModel_Factory(Provider<com.norbelia.total.repository.AGVipRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGVIpViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static AGVIpViewModel_Factory create(Provider<com.norbelia.total.repository.AGVipRepository> mRepositoryProvider) {
    return new AGVIpViewModel_Factory(mRepositoryProvider);
  }

  public static AGVIpViewModel newInstance(com.norbelia.total.repository.AGVipRepository mRepository) {
    return new AGVIpViewModel(mRepository);
  }
}
