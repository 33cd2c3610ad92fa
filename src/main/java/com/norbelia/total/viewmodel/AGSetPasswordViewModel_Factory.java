/*
 * Creates AGSetPasswordViewModel from a provider of AccountAndSafeApi; no repository sits between
 * them. get() reads the provider on each call and passes the API to newInstance, so each call
 * returns a separate view model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGSetPasswordViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGSetPasswordViewModel_Factory implements Factory<AGSetPasswordViewModel> {
  private final Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider;

  public AGSetPasswordViewModel_Factory(Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider) {
    this.accountAndSafeApiProvider = accountAndSafeApiProvider;
  }

  @Override
  public AGSetPasswordViewModel get() {
    return newInstance(accountAndSafeApiProvider.get());
  }

  public static AGSetPasswordViewModel_Factory create(Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider) {
    return new AGSetPasswordViewModel_Factory(accountAndSafeApiProvider);
  }

  /**
   * Builds the view model directly when the caller already holds the API.
   */
  public static AGSetPasswordViewModel newInstance(com.norbelia.total.interfacee.net.AccountAndSafeApi accountAndSafeApi) {
    return new AGSetPasswordViewModel(accountAndSafeApi);
  }
}
