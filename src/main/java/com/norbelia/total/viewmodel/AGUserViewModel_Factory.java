/*
 * Creates AGUserViewModel from a provider of AGUserRepository. get() reads the provider on each
 * call and passes the repository through newInstance to the constructor, so each call returns a
 * new view model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGUserViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGUserViewModel_Factory implements Factory<AGUserViewModel> {
  private final Provider<com.norbelia.total.repository.AGUserRepository> repositoryProvider;

  public AGUserViewModel_Factory(Provider<com.norbelia.total.repository.AGUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AGUserViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AGUserViewModel_Factory create(Provider<com.norbelia.total.repository.AGUserRepository> repositoryProvider) {
    return new AGUserViewModel_Factory(repositoryProvider);
  }

  public static AGUserViewModel newInstance(com.norbelia.total.repository.AGUserRepository repository) {
    return new AGUserViewModel(repository);
  }
}
