/*
 * Creates AGGoodsViewModel from a provider of AGGoodsRepository. get() asks the provider for a
 * repository on each call and passes it to newInstance, which calls the view model's constructor.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGGoodsViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGGoodsViewModel_Factory implements Factory<AGGoodsViewModel> {
  private final Provider<com.norbelia.total.repository.AGGoodsRepository> mRepositoryProvider;

  public AGGoodsViewModel_Factory(Provider<com.norbelia.total.repository.AGGoodsRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGGoodsViewModel get() {
    // A new view model comes back on every call; whether the repository is shared depends on the
    // provider's binding.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGGoodsViewModel_Factory create(Provider<com.norbelia.total.repository.AGGoodsRepository> mRepositoryProvider) {
    return new AGGoodsViewModel_Factory(mRepositoryProvider);
  }

  public static AGGoodsViewModel newInstance(com.norbelia.total.repository.AGGoodsRepository mRepository) {
    return new AGGoodsViewModel(mRepository);
  }
}
