/*
 * Creates AGModifyEmailViewModel from four providers: the Application, AccountAndSafeApi,
 * AGBottomApi and AGUserApi. The constructor and create only store them. get() reads all four at
 * call time and passes them to newInstance in the constructor's parameter order, so each call
 * returns a new view model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGModifyEmailViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGModifyEmailViewModel_Factory implements Factory<AGModifyEmailViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider;

  private final Provider<com.norbelia.total.interfacee.net.AGBottomApi> bottomApiProvider;

  private final Provider<com.norbelia.total.interfacee.net.AGUserApi> userApiProvider;

  /**
   * The providers are only stored here and not read until get(), so this factory can be built
   * before the values it supplies exist.
   */
  public AGModifyEmailViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider, Provider<com.norbelia.total.interfacee.net.AGBottomApi> bottomApiProvider, Provider<com.norbelia.total.interfacee.net.AGUserApi> userApiProvider) {
    this.applicationProvider = applicationProvider;
    this.accountAndSafeApiProvider = accountAndSafeApiProvider;
    this.bottomApiProvider = bottomApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public AGModifyEmailViewModel get() {
    // The providers are read in the order application, account-and-safe API, bottom API, user API,
    // which is also the order of the view model's parameters; reordering them here would mismatch
    // the types.
    return newInstance(applicationProvider.get(), accountAndSafeApiProvider.get(), bottomApiProvider.get(), userApiProvider.get());
  }

  public static AGModifyEmailViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider, Provider<com.norbelia.total.interfacee.net.AGBottomApi> bottomApiProvider, Provider<com.norbelia.total.interfacee.net.AGUserApi> userApiProvider) {
    return new AGModifyEmailViewModel_Factory(applicationProvider, accountAndSafeApiProvider, bottomApiProvider, userApiProvider);
  }

  /**
   * Callers that already hold all four values can build the view model here without going through
   * any provider.
   */
  public static AGModifyEmailViewModel newInstance(android.app.Application application, com.norbelia.total.interfacee.net.AccountAndSafeApi accountAndSafeApi, com.norbelia.total.interfacee.net.AGBottomApi bottomApi, com.norbelia.total.interfacee.net.AGUserApi userApi) {
    return new AGModifyEmailViewModel(application, accountAndSafeApi, bottomApi, userApi);
  }
}
