package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGModifyEmailViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGModifyEmailViewModel_Factory implements Factory<AGModifyEmailViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> mRepositoryProvider;

  private final Provider<com.norbelia.total.interfacee.net.AGBottomApi> mBottomRepositoryProvider;

  private final Provider<com.norbelia.total.interfacee.net.AGUserApi> userApiProvider;

  public AGModifyEmailViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> mRepositoryProvider, Provider<com.norbelia.total.interfacee.net.AGBottomApi> mBottomRepositoryProvider, Provider<com.norbelia.total.interfacee.net.AGUserApi> userApiProvider) {
    this.applicationProvider = applicationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mBottomRepositoryProvider = mBottomRepositoryProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public AGModifyEmailViewModel get() {
    return newInstance(applicationProvider.get(), mRepositoryProvider.get(), mBottomRepositoryProvider.get(), userApiProvider.get());
  }

  public static AGModifyEmailViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> mRepositoryProvider, Provider<com.norbelia.total.interfacee.net.AGBottomApi> mBottomRepositoryProvider, Provider<com.norbelia.total.interfacee.net.AGUserApi> userApiProvider) {
    return new AGModifyEmailViewModel_Factory(applicationProvider, mRepositoryProvider, mBottomRepositoryProvider, userApiProvider);
  }

  public static AGModifyEmailViewModel newInstance(android.app.Application application, com.norbelia.total.interfacee.net.AccountAndSafeApi mRepository, com.norbelia.total.interfacee.net.AGBottomApi mBottomRepository, com.norbelia.total.interfacee.net.AGUserApi userApi) {
    return new AGModifyEmailViewModel(application, mRepository, mBottomRepository, userApi);
  }
}
