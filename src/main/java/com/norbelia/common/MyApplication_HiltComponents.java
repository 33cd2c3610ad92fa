/*
 * Declares the Dagger component hierarchy for the app as abstract classes nested in a holder that
 * cannot be instantiated, from the widest scope (singleton) down through activity-retained and
 * activity to view model. The runtime walks it top-down: each parent's entry point hands out the
 * builder of the next child, so a child component only exists once its parent has been built.
 * Every level also implements GeneratedComponent, the marker the component managers expect. An
 * activity can only be injected if its injector interface appears in ActivityC's list.
 */
package com.norbelia.common;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The components Hilt's processor would generate for MyApplication (hilt-android 2.51.1), with the
 * entry points its runtime looks up: the singleton component hands out the activity-retained
 * builder, the activity-retained component the activity builder and its lifecycle, the activity
 * component the view-model keys, the factory factory and the activity injectors, and the
 * view-model component the map of view-model providers.
 * DaggerMyApplication_HiltComponents_SingletonC implements them.
 */
public final class MyApplication_HiltComponents {
  /**
   * The holder is only a namespace for the nested component types, so the private constructor
   * keeps it from ever being created.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * The root of the hierarchy, which lives as long as the application; the retained-builder entry
   * point is how the retained component manager obtains a builder for ActivityRetainedC from it.
   */
  public abstract static class SingletonC implements
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A child of SingletonC that outlasts configuration changes of one activity;
   * ActivityComponentManager gets the ActivityC builder through
   * ActivityComponentBuilderEntryPoint, and the lifecycle entry point exposes the retained
   * lifecycle tied to this scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * This builder is the one the singleton entry point returns; extending
     * ActivityRetainedComponentBuilder gives callers its build contract without depending on this
     * concrete type.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /** With the injector of every activity that has a Hilt_ base (Base*Activity for some). */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      injectors.AGADSettingActivityInjector<Activity>,
      injectors.AGAboutActivityInjector<Activity>,
      injectors.AGAboutComposeActivityInjector<Activity>,
      injectors.AGAccountAndSafeActivityInjector<Activity>,
      injectors.AGContactActivityInjector<Activity>,
      injectors.AGCurrencyActivityInjector<Activity>,
      injectors.AGDebugActivityInjector<Activity>,
      injectors.AGFeedBackActivityInjector<Activity>,
      injectors.AGFeedbackListActivityInjector<Activity>,
      injectors.AGLanguageComposeActivityInjector<Activity>,
      injectors.AGLoginActivityInjector<Activity>,
      injectors.AGMarketActivityInjector<Activity>,
      injectors.AGModifyEmailActivityInjector<Activity>,
      injectors.AGModifyPhoneActivityInjector<Activity>,
      injectors.AGMoreFunctionActivityInjector<Activity>,
      injectors.AGOrderListActivityInjector<Activity>,
      injectors.AGPersonalInformationActivityInjector<Activity>,
      injectors.AGShareGetVipActivityInjector<Activity>,
      injectors.AGThemeComposeActivityInjector<Activity>,
      injectors.AGWeatherActivityInjector<Activity>,
      injectors.ChangePasswordActivityInjector<Activity>,
      injectors.ExpressActivityInjector<Activity>,
      injectors.GiftExchangeActivityInjector<Activity>,
      injectors.GoodsDetailActivityInjector<Activity>,
      injectors.IntegralActivityInjector<Activity>,
      injectors.IntegralDetailActivityInjector<Activity>,
      injectors.NewGiftSuggestActivityInjector<Activity>,
      injectors.OrderDetailActivityInjector<Activity>,
      injectors.SpecificDatesHolidaysActivityInjector<Activity>,
      injectors.VipOpenActivityInjector<Activity>,
      injectors.WithDrawActivityInjector<Activity>,
      injectors.WorkdayCalculationActivityInjector<Activity>,
      injectors.ReceiptListActivityInjector<Activity>,
      injectors.AddConsigneeActivityInjector<Activity>,
      GeneratedComponent {
    // ActivityComponentManager uses this builder to bind the activity instance before building the
    // per-activity component.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A child scope built for each view model by HiltViewModelFactory; its entry point returns the
   * map from view-model keys to providers that the factory looks up when a view model is
   * requested.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The factory fills this builder with the SavedStateHandle and ViewModelLifecycle before
     * building a ViewModelC.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
