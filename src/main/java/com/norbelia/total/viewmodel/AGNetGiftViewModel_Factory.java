/*
 * Creates AGNetGiftViewModel from a provider of AGIntegralRepository, the same repository type
 * AGIntegralViewModel takes. get() reads the provider on each call and passes the repository to
 * newInstance.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGNetGiftViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGNetGiftViewModel_Factory implements Factory<AGNetGiftViewModel> {
  private final Provider<com.norbelia.total.repository.AGIntegralRepository> mRepositoryProvider;

  public AGNetGiftViewModel_Factory(Provider<com.norbelia.total.repository.AGIntegralRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGNetGiftViewModel get() {
    // Each call returns a new view model.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGNetGiftViewModel_Factory create(Provider<com.norbelia.total.repository.AGIntegralRepository> mRepositoryProvider) {
    return new AGNetGiftViewModel_Factory(mRepositoryProvider);
  }

  public static AGNetGiftViewModel newInstance(com.norbelia.total.repository.AGIntegralRepository mRepository) {
    return new AGNetGiftViewModel(mRepository);
  }
}
