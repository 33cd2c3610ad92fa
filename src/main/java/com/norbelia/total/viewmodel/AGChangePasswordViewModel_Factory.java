/*
 * Builds AGChangePasswordViewModel from a provider of AccountAndSafeApi. The view model takes the
 * network interface directly, with no repository in between. The provider is kept and asked once
 * per get(), so reuse of the api object depends on how it is bound.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGChangePasswordViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGChangePasswordViewModel_Factory implements Factory<AGChangePasswordViewModel> {
  private final Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider;

  public AGChangePasswordViewModel_Factory(Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider) {
    this.accountAndSafeApiProvider = accountAndSafeApiProvider;
  }

  @Override
  public AGChangePasswordViewModel get() {
    return newInstance(accountAndSafeApiProvider.get());
  }

  public static AGChangePasswordViewModel_Factory create(Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider) {
    return new AGChangePasswordViewModel_Factory(accountAndSafeApiProvider);
  }

  /**
   * newInstance is the one place the constructor is called, and get() goes through it too.
   */
  public static AGChangePasswordViewModel newInstance(com.norbelia.total.interfacee.net.AccountAndSafeApi accountAndSafeApi) {
    return new AGChangePasswordViewModel(accountAndSafeApi);
  }
}
