/*
 * Builds ForgotPasswordViewModel for Dagger from two providers kept since construction: an
 * AccountAndSafeApi and an AGBottomRepository. Each get() asks both providers and passes their
 * values to newInstance, so every call returns a new view model. The static create and newInstance
 * build the factory or the view model directly.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for ForgotPasswordViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider;

  private final Provider<com.norbelia.total.repository.AGBottomRepository> mRepositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider, Provider<com.norbelia.total.repository.AGBottomRepository> mRepositoryProvider) {
    this.accountAndSafeApiProvider = accountAndSafeApiProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Both providers are asked on each call, in the order the view model's constructor takes them.
    return newInstance(accountAndSafeApiProvider.get(), mRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider, Provider<com.norbelia.total.repository.AGBottomRepository> mRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(accountAndSafeApiProvider, mRepositoryProvider);
  }

  /**
   * The argument order matches ForgotPasswordViewModel's constructor: the API first, then the
   * repository.
   */
  public static ForgotPasswordViewModel newInstance(com.norbelia.total.interfacee.net.AccountAndSafeApi accountAndSafeApi, com.norbelia.total.repository.AGBottomRepository mRepository) {
    return new ForgotPasswordViewModel(accountAndSafeApi, mRepository);
  }
}
