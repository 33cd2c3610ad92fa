/*
 * Builds AGExpressViewModel from a provider of AGExpressRepository. The provider is kept from
 * construction and asked once on each get(). Whether two view models share a repository therefore
 * depends on that provider's binding.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGExpressViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGExpressViewModel_Factory implements Factory<AGExpressViewModel> {
  private final Provider<com.norbelia.total.repository.AGExpressRepository> mRepositoryProvider;

  public AGExpressViewModel_Factory(Provider<com.norbelia.total.repository.AGExpressRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGExpressViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static AGExpressViewModel_Factory create(Provider<com.norbelia.total.repository.AGExpressRepository> mRepositoryProvider) {
    return new AGExpressViewModel_Factory(mRepositoryProvider);
  }

  /**
   * newInstance is the only place the constructor is called, and get() delegates to it.
   */
  public static AGExpressViewModel newInstance(com.norbelia.total.repository.AGExpressRepository mRepository) {
    return new AGExpressViewModel(mRepository);
  }
}
