package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGThirtyViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGThirtyViewModel_Factory implements Factory<AGThirtyViewModel> {
  private final Provider<com.norbelia.total.repository.AGWechatRepository> mRepositoryProvider;

  public AGThirtyViewModel_Factory(Provider<com.norbelia.total.repository.AGWechatRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGThirtyViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static AGThirtyViewModel_Factory create(Provider<com.norbelia.total.repository.AGWechatRepository> mRepositoryProvider) {
    return new AGThirtyViewModel_Factory(mRepositoryProvider);
  }

  public static AGThirtyViewModel newInstance(com.norbelia.total.repository.AGWechatRepository mRepository) {
    return new AGThirtyViewModel(mRepository);
  }
}
