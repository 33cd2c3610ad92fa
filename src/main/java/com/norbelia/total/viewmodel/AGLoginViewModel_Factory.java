/*
 * Creates AGLoginViewModel from a provider of AGUserRepository. get() reads the provider on each
 * call and passes the repository through newInstance to the constructor, so each call returns a
 * new view model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGLoginViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGLoginViewModel_Factory implements Factory<AGLoginViewModel> {
  private final Provider<com.norbelia.total.repository.AGUserRepository> repositoryProvider;

  public AGLoginViewModel_Factory(Provider<com.norbelia.total.repository.AGUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AGLoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AGLoginViewModel_Factory create(Provider<com.norbelia.total.repository.AGUserRepository> repositoryProvider) {
    return new AGLoginViewModel_Factory(repositoryProvider);
  }

  public static AGLoginViewModel newInstance(com.norbelia.total.repository.AGUserRepository repository) {
    return new AGLoginViewModel(repository);
  }
}
