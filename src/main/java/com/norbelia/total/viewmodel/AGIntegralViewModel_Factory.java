/*
 * Creates AGIntegralViewModel from a provider of AGIntegralRepository. get() takes a repository
 * from the provider on each call and passes it to newInstance, so each call yields a separate view
 * model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGIntegralViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGIntegralViewModel_Factory implements Factory<AGIntegralViewModel> {
  private final Provider<com.norbelia.total.repository.AGIntegralRepository> mRepositoryProvider;

  public AGIntegralViewModel_Factory(Provider<com.norbelia.total.repository.AGIntegralRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGIntegralViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static AGIntegralViewModel_Factory create(Provider<com.norbelia.total.repository.AGIntegralRepository> mRepositoryProvider) {
    return new AGIntegralViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository; it is the same constructor
   * call that get() ends in.
   */
  public static AGIntegralViewModel newInstance(com.norbelia.total.repository.AGIntegralRepository mRepository) {
    return new AGIntegralViewModel(mRepository);
  }
}
