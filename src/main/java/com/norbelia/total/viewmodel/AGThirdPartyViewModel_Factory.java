/*
 * Creates AGThirdPartyViewModel from a provider of AGWechatRepository. The constructor and create
 * only keep the provider. get() reads it on each call and passes the repository to newInstance to
 * build the view model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGThirdPartyViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGThirdPartyViewModel_Factory implements Factory<AGThirdPartyViewModel> {
  private final Provider<com.norbelia.total.repository.AGWechatRepository> mRepositoryProvider;

  public AGThirdPartyViewModel_Factory(Provider<com.norbelia.total.repository.AGWechatRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGThirdPartyViewModel get() {
    // Each call returns a new view model.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGThirdPartyViewModel_Factory create(Provider<com.norbelia.total.repository.AGWechatRepository> mRepositoryProvider) {
    return new AGThirdPartyViewModel_Factory(mRepositoryProvider);
  }

  public static AGThirdPartyViewModel newInstance(com.norbelia.total.repository.AGWechatRepository mRepository) {
    return new AGThirdPartyViewModel(mRepository);
  }
}
