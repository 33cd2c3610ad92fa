/*
 * Builds AGContactViewModel from a provider of AGContactRepository. The provider is kept from
 * construction and asked for a repository once on each get(). Whether separate view models receive
 * the same repository therefore depends on the provider's binding.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGContactViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGContactViewModel_Factory implements Factory<AGContactViewModel> {
  private final Provider<com.norbelia.total.repository.AGContactRepository> mRepositoryProvider;

  public AGContactViewModel_Factory(Provider<com.norbelia.total.repository.AGContactRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGContactViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static AGContactViewModel_Factory create(Provider<com.norbelia.total.repository.AGContactRepository> mRepositoryProvider) {
    return new AGContactViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use newInstance and bypass the provider.
   */
  public static AGContactViewModel newInstance(com.norbelia.total.repository.AGContactRepository mRepository) {
    return new AGContactViewModel(mRepository);
  }
}
