/*
 * Builds AccountAndSafeViewModel for Dagger from an AccountAndSafeRepository provider kept since
 * construction. Each get() takes a repository from the provider and hands it to newInstance.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AccountAndSafeViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AccountAndSafeViewModel_Factory implements Factory<AccountAndSafeViewModel> {
  private final Provider<com.norbelia.total.repository.AccountAndSafeRepository> repositoryProvider;

  public AccountAndSafeViewModel_Factory(Provider<com.norbelia.total.repository.AccountAndSafeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountAndSafeViewModel get() {
    // The provider is asked again on every get(), and each call returns a new view model around
    // whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static AccountAndSafeViewModel_Factory create(Provider<com.norbelia.total.repository.AccountAndSafeRepository> repositoryProvider) {
    return new AccountAndSafeViewModel_Factory(repositoryProvider);
  }

  public static AccountAndSafeViewModel newInstance(com.norbelia.total.repository.AccountAndSafeRepository repository) {
    return new AccountAndSafeViewModel(repository);
  }
}
