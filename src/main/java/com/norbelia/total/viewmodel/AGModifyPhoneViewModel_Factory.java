/*
 * Creates AGModifyPhoneViewModel from three providers: the Application, AccountAndSafeApi and
 * AGBottomApi. get() reads each of them at call time and hands the values to newInstance, so every
 * call returns a separate view model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGModifyPhoneViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGModifyPhoneViewModel_Factory implements Factory<AGModifyPhoneViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider;

  private final Provider<com.norbelia.total.interfacee.net.AGBottomApi> bottomApiProvider;

  /**
   * Only stores the providers; none is read until get() runs.
   */
  public AGModifyPhoneViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider, Provider<com.norbelia.total.interfacee.net.AGBottomApi> bottomApiProvider) {
    this.applicationProvider = applicationProvider;
    this.accountAndSafeApiProvider = accountAndSafeApiProvider;
    this.bottomApiProvider = bottomApiProvider;
  }

  @Override
  public AGModifyPhoneViewModel get() {
    // The values are read in the order application, account-and-safe API, bottom API, which
    // matches the view model's constructor.
    return newInstance(applicationProvider.get(), accountAndSafeApiProvider.get(), bottomApiProvider.get());
  }

  public static AGModifyPhoneViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> accountAndSafeApiProvider, Provider<com.norbelia.total.interfacee.net.AGBottomApi> bottomApiProvider) {
    return new AGModifyPhoneViewModel_Factory(applicationProvider, accountAndSafeApiProvider, bottomApiProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds.
   */
  public static AGModifyPhoneViewModel newInstance(android.app.Application application, com.norbelia.total.interfacee.net.AccountAndSafeApi accountAndSafeApi, com.norbelia.total.interfacee.net.AGBottomApi bottomApi) {
    return new AGModifyPhoneViewModel(application, accountAndSafeApi, bottomApi);
  }
}
