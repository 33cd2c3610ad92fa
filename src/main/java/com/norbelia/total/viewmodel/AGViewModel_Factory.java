/*
 * Creates AGViewModel from a provider of AGRepository. get() reads the provider on each call and
 * hands the repository to newInstance, which calls the constructor, so each call returns a new
 * view model.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGViewModel_Factory implements Factory<AGViewModel> {
  private final Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider;

  public AGViewModel_Factory(Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static AGViewModel_Factory create(Provider<com.norbelia.total.repository.AGRepository> mRepositoryProvider) {
    return new AGViewModel_Factory(mRepositoryProvider);
  }

  public static AGViewModel newInstance(com.norbelia.total.repository.AGRepository mRepository) {
    return new AGViewModel(mRepository);
  }
}
