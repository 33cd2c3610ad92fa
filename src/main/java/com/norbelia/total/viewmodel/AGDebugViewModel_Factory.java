/*
 * Builds AGDebugViewModel from a provider of AGRepository. The provider is stored when the factory
 * is made and asked once per get(), so scoping of the repository is decided by the provider's
 * binding.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGDebugViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGDebugViewModel_Factory implements Factory<AGDebugViewModel> {
  private final Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider;

  public AGDebugViewModel_Factory(Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGDebugViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  /**
   * create gives the same result as the constructor.
   */
  public static AGDebugViewModel_Factory create(Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider) {
    return new AGDebugViewModel_Factory(mRepositoryProvider);
  }

  public static AGDebugViewModel newInstance(com.norbelia.total.repository.AGRepository mRepository) {
    return new AGDebugViewModel(mRepository);
  }
}
