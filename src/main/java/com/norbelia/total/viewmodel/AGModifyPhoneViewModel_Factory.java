package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGModifyPhoneViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGModifyPhoneViewModel_Factory implements Factory<AGModifyPhoneViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> mRepositoryProvider;

  private final Provider<com.norbelia.total.interfacee.net.AGBottomApi> mBottomRepositoryProvider;

  public AGModifyPhoneViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> mRepositoryProvider, Provider<com.norbelia.total.interfacee.net.AGBottomApi> mBottomRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mBottomRepositoryProvider = mBottomRepositoryProvider;
  }

  @Override
  public AGModifyPhoneViewModel get() {
    return newInstance(applicationProvider.get(), mRepositoryProvider.get(), mBottomRepositoryProvider.get());
  }

  public static AGModifyPhoneViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> mRepositoryProvider, Provider<com.norbelia.total.interfacee.net.AGBottomApi> mBottomRepositoryProvider) {
    return new AGModifyPhoneViewModel_Factory(applicationProvider, mRepositoryProvider, mBottomRepositoryProvider);
  }

  public static AGModifyPhoneViewModel newInstance(android.app.Application application, com.norbelia.total.interfacee.net.AccountAndSafeApi mRepository, com.norbelia.total.interfacee.net.AGBottomApi mBottomRepository) {
    return new AGModifyPhoneViewModel(application, mRepository, mBottomRepository);
  }
}
