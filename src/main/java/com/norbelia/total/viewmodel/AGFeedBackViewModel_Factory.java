/*
 * Builds AGFeedBackViewModel from a provider of AGFeedBackRepository. The provider is stored when
 * the factory is made and asked once per get(). Whether separate view models share one repository
 * depends on how the provider is bound.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGFeedBackViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGFeedBackViewModel_Factory implements Factory<AGFeedBackViewModel> {
  private final Provider<com.norbelia.total.repository.AGFeedBackRepository> repositoryProvider;

  public AGFeedBackViewModel_Factory(Provider<com.norbelia.total.repository.AGFeedBackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AGFeedBackViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AGFeedBackViewModel_Factory create(Provider<com.norbelia.total.repository.AGFeedBackRepository> repositoryProvider) {
    return new AGFeedBackViewModel_Factory(repositoryProvider);
  }

  /**
   * newInstance lets callers that already hold a repository skip the provider.
   */
  public static AGFeedBackViewModel newInstance(com.norbelia.total.repository.AGFeedBackRepository repository) {
    return new AGFeedBackViewModel(repository);
  }
}
