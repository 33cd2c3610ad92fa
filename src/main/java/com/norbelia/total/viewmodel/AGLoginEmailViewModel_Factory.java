/*
 * Creates AGLoginEmailViewModel from a provider of AGUserRepository. The constructor and create
 * only keep the provider. get() reads it on each call and passes the repository to newInstance,
 * which builds the view model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGLoginEmailViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGLoginEmailViewModel_Factory implements Factory<AGLoginEmailViewModel> {
  private final Provider<com.norbelia.total.repository.AGUserRepository> userRepositoryProvider;

  public AGLoginEmailViewModel_Factory(Provider<com.norbelia.total.repository.AGUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AGLoginEmailViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AGLoginEmailViewModel_Factory create(Provider<com.norbelia.total.repository.AGUserRepository> userRepositoryProvider) {
    return new AGLoginEmailViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Callers that already have an AGUserRepository can build the view model here without a
   * provider.
   */
  public static AGLoginEmailViewModel newInstance(com.norbelia.total.repository.AGUserRepository userRepository) {
    return new AGLoginEmailViewModel(userRepository);
  }
}
