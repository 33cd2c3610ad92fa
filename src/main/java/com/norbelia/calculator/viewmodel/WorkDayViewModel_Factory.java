/*
 * Creates WorkDayViewModel instances for the injection graph: create stores a repository provider,
 * and get() asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.norbelia.calculator.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

import repository.WorkDayRepository;

/** What Dagger generates for WorkDayViewModel's constructor: a new view model on each get(). */
@DaggerGenerated
public final class WorkDayViewModel_Factory implements Factory<WorkDayViewModel> {
  private final Provider<WorkDayRepository> mRepositoryProvider;

  public WorkDayViewModel_Factory(Provider<WorkDayRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public WorkDayViewModel get() {
    // Whether view models share a repository depends only on the provider passed to create.
    return newInstance(mRepositoryProvider.get());
  }

  public static WorkDayViewModel_Factory create(Provider<WorkDayRepository> mRepositoryProvider) {
    return new WorkDayViewModel_Factory(mRepositoryProvider);
  }

  public static WorkDayViewModel newInstance(WorkDayRepository mRepository) {
    return new WorkDayViewModel(mRepository);
  }
}
