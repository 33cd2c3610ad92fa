/*
 * Creates AGReceiptViewModel from a provider of AGReceiptRepository. get() takes a repository from
 * the provider on each call and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/** What Dagger generates for AGReceiptViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class AGReceiptViewModel_Factory implements Factory<AGReceiptViewModel> {
  private final Provider<com.norbelia.total.repository.AGReceiptRepository> mRepositoryProvider;

  public AGReceiptViewModel_Factory(Provider<com.norbelia.total.repository.AGReceiptRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGReceiptViewModel get() {
    // A new view model is returned on every call.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGReceiptViewModel_Factory create(Provider<com.norbelia.total.repository.AGReceiptRepository> mRepositoryProvider) {
    return new AGReceiptViewModel_Factory(mRepositoryProvider);
  }

  public static AGReceiptViewModel newInstance(com.norbelia.total.repository.AGReceiptRepository mRepository) {
    return new AGReceiptViewModel(mRepository);
  }
}
