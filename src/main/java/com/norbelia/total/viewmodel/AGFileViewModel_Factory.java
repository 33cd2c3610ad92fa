/*
 * Builds AGFileViewModel from two providers, one for AGFileRepository and one for AGDomainApi. The
 * constructor and create only store the providers. get() takes a value from each provider at call
 * time and passes both to newInstance, so every call returns a separate view model. newInstance
 * serves callers that already hold both dependencies.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGFileViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGFileViewModel_Factory implements Factory<AGFileViewModel> {
  private final Provider<com.norbelia.total.repository.AGFileRepository> repositoryProvider;

  private final Provider<com.norbelia.total.interfacee.net.AGDomainApi> domainApiProvider;

  public AGFileViewModel_Factory(Provider<com.norbelia.total.repository.AGFileRepository> repositoryProvider, Provider<com.norbelia.total.interfacee.net.AGDomainApi> domainApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainApiProvider = domainApiProvider;
  }

  @Override
  public AGFileViewModel get() {
    // The repository provider is read before the domain API provider, in the order of the
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), domainApiProvider.get());
  }

  public static AGFileViewModel_Factory create(Provider<com.norbelia.total.repository.AGFileRepository> repositoryProvider, Provider<com.norbelia.total.interfacee.net.AGDomainApi> domainApiProvider) {
    return new AGFileViewModel_Factory(repositoryProvider, domainApiProvider);
  }

  public static AGFileViewModel newInstance(com.norbelia.total.repository.AGFileRepository repository, com.norbelia.total.interfacee.net.AGDomainApi domainApi) {
    return new AGFileViewModel(repository, domainApi);
  }
}
