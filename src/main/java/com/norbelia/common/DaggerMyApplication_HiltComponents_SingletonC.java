/*
 * Builds the app's injection graph in four nested levels. Builder needs an
 * ApplicationContextModule before build, and the singleton level then lazily creates one Retrofit
 * and one proxy per API interface. retainedComponentBuilder, activityComponentBuilder and
 * getViewModelComponentBuilder each hand out the next level's builder, and each level keeps
 * references to its parents so the view-model level can reach the singleton providers. At the
 * bottom, Hilt's view-model factory checks a class against the key set, then takes its provider
 * from the view-model map and gets a new view model built over repositories and the shared APIs.
 */
package com.norbelia.common;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory;
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import rk.d_2;

/**
 * What Dagger generates from MyApplication_HiltComponents: the singleton component with the
 * NetModule/AGNetModule bindings (Retrofit and the APIs are singletons), and its activity-retained,
 * activity and view-model subcomponents. The view-model component builds each view model from
 * its checked-in factory and the repository factories.
 */
@DaggerGenerated
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Not instantiable; the graph starts from builder().
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * A new Builder on each call; nothing is shared until build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The checked-in repository factories take their API provider under R8's name for dagger's
   * Factory; this hands them the component's (scoped) provider under that name.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  static d_2 factoryOf(final Provider provider) {
    // The returned object holds no instance of its own and calls provider.get() on every call, so
    // a lock-guarded single-instance provider still yields its one object through it.
    return () -> provider.get();
  }

  /**
   * Collects the one module the singleton level needs, then creates a new singleton component on
   * each build call.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module fails here with checkNotNull's exception instead of somewhere later in the
     * graph.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never called, so that call
      // must come before build.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds one activity-retained component over the singleton it was created from; the holder must
   * be set first.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until savedStateHandleHolder is called; build refuses to run without it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Fails with IllegalStateException when savedStateHandleHolder was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one activity component; it carries both parents so the view-model builders it hands out
   * later can reach them.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through activity(), checked non-null there and again as a builder requirement in build.
     */
    private android.app.Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(android.app.Activity activity) {
      // The activity must be set, non-null, before build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle for one view-model component; build needs
   * both, checked in that order.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both values arrive through this builder and are handed to ViewModelCImpl's constructor.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // Either missing value throws before any provider is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The view-model component: one provider per view model with constructor parameters, each a
   * new instance per request, built with unscoped repositories over the singleton APIs.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    /**
     * Parent links; initialize reads the API providers through singletonCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Filled once by initialize; each get() on one of these builds a new view model, as none is
     * wrapped in a single-instance provider.
     */
    private Provider<ViewModel> workDayViewModelProvider;

    private Provider<ViewModel> agChangePasswordViewModelProvider;

    private Provider<ViewModel> agExpressViewModelProvider;

    private Provider<ViewModel> agFileViewModelProvider;

    private Provider<ViewModel> agFeedBackViewModelProvider;

    private Provider<ViewModel> agLoginEmailViewModelProvider;

    private Provider<ViewModel> agModifyEmailViewModelProvider;

    private Provider<ViewModel> agModifyPhoneViewModelProvider;

    private Provider<ViewModel> agNetGiftViewModelProvider;

    private Provider<ViewModel> agSetPasswordViewModelProvider;

    private Provider<ViewModel> agThirdPartyViewModelProvider;

    private Provider<ViewModel> agAppMarketViewModelProvider;

    private Provider<ViewModel> agContactViewModelProvider;

    private Provider<ViewModel> agDebugViewModelProvider;

    private Provider<ViewModel> agUserViewModelProvider;

    private Provider<ViewModel> agLoginViewModelProvider;

    private Provider<ViewModel> accountAndSafeViewModelProvider;
    private Provider<ViewModel> agGoodsViewModelProvider;

    private Provider<ViewModel> agReceiptViewModelProvider;

    private Provider<ViewModel> forgotPasswordViewModelProvider;

    private Provider<ViewModel> agViewModelProvider;

    private Provider<ViewModel> agIntegralViewModelProvider;

    private Provider<ViewModel> agVipViewModelProvider;

    private Provider<ViewModel> agWithdrawViewModelProvider;

    private Provider<ViewModel> agExchangeVipModelProvider;

    /**
     * The parent fields are set before initialize because the provider chains read
     * singletonCImpl's fields; the other order would hand null providers to the factories.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Wires each view-model factory to its dependencies. The raw Provider casts let a typed
     * factory sit in a Provider<ViewModel> field. Dependencies come in two forms: a repository
     * factory over a wrapped API provider, or the API provider itself.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Trace of one request: the view-model factory asks the repository factory for a repository,
      // which asks the wrapped AGApi provider, which returns the one AGApi proxy; a new
      // WorkDayViewModel then receives that new repository.
      this.workDayViewModelProvider = (Provider) com.norbelia.calculator.viewmodel.WorkDayViewModel_Factory.create(
          repository.WorkDayRepository_Factory.create(factoryOf(singletonCImpl.provideAGApiProvider)));
      // Takes the AccountAndSafeApi provider itself, so no repository is built for this view
      // model.
      this.agChangePasswordViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGChangePasswordViewModel_Factory.create(
          singletonCImpl.provideAccountAndSafeApiProvider);
      // A new AGExpressRepository per request, over the single AGExpressApi proxy.
      this.agExpressViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGExpressViewModel_Factory.create(
          com.norbelia.total.repository.AGExpressRepository_Factory.create(factoryOf(singletonCImpl.provideAGExpressApiProvider)));
      // Two arguments, a file repository and the domain API provider, passed positionally in the
      // order the factory's create declares them.
      this.agFileViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGFileViewModel_Factory.create(
          com.norbelia.total.repository.AGFileRepository_Factory.create(factoryOf(singletonCImpl.provideAGFileApiProvider)),
          singletonCImpl.provideAGDomainApiProvider);
      // The feedback repository factory is cast to a raw Provider before it is passed, as are the
      // arguments of the factories from AGViewModel on.
      this.agFeedBackViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGFeedBackViewModel_Factory.create(
          (Provider) com.norbelia.total.repository.AGFeedBackRepository_Factory.create(factoryOf(singletonCImpl.provideAGFeedBackApiProvider)));
      // The login-email, user and login view models each get their own repository factory, so
      // every such view model gets its own AGUserRepository while all of them reach the same
      // AGUserApi proxy.
      this.agLoginEmailViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGLoginEmailViewModel_Factory.create(
          com.norbelia.total.repository.AGUserRepository_Factory.create(factoryOf(singletonCImpl.provideAGUserApiProvider)));
      // Four providers from the singleton level; the Application provider is unscoped, and the
      // three API providers return their single proxies.
      this.agModifyEmailViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGModifyEmailViewModel_Factory.create(
          singletonCImpl.provideApplicationProvider,
          singletonCImpl.provideAccountAndSafeApiProvider,
          singletonCImpl.provideAGBottomApiProvider,
          singletonCImpl.provideAGUserApiProvider);
      // The email view model's inputs without the user API: Application, account-and-safe and
      // bottom API providers.
      this.agModifyPhoneViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGModifyPhoneViewModel_Factory.create(
          singletonCImpl.provideApplicationProvider,
          singletonCImpl.provideAccountAndSafeApiProvider,
          singletonCImpl.provideAGBottomApiProvider);
      // Built over AGIntegralRepository, the repository type the integral and exchange-VIP view
      // models also use, each through a separate factory.
      this.agNetGiftViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGNetGiftViewModel_Factory.create(
          com.norbelia.total.repository.AGIntegralRepository_Factory.create(factoryOf(singletonCImpl.provideAGIntegralApiProvider)));
      // Takes the account-and-safe API provider directly, like the change-password view model.
      this.agSetPasswordViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGSetPasswordViewModel_Factory.create(
          singletonCImpl.provideAccountAndSafeApiProvider);
      // WXEntryActivity builds its AGThirdPartyViewModel with its own factory and the default API
      // service, so that screen's instance does not come from this provider.
      this.agThirdPartyViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGThirdPartyViewModel_Factory.create(
          com.norbelia.total.repository.AGWechatRepository_Factory.create(factoryOf(singletonCImpl.provideAGWechatApiProvider)));
      // The app-market repository sits over MarketApi, the one API whose provider receives
      // Retrofit through factoryOf.
      this.agAppMarketViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGAppMarketViewModel_Factory.create(
          com.norbelia.total.repository.AGMarketRepository_Factory.create(factoryOf(singletonCImpl.provideMarketApiProvider)));
      // Contact view model over a contact repository on the AGContactApi proxy.
      this.agContactViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGContactViewModel_Factory.create(
          com.norbelia.total.repository.AGContactRepository_Factory.create(factoryOf(singletonCImpl.provideAGContactApiProvider)));
      // AGRepository over the AGApi proxy also backs the AG and exchange-VIP view models, through
      // separate factories.
      this.agDebugViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGDebugViewModel_Factory.create(
          com.norbelia.total.repository.AGRepository_Factory.create(factoryOf(singletonCImpl.provideAGApiProvider)));
      this.agUserViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGUserViewModel_Factory.create(
          com.norbelia.total.repository.AGUserRepository_Factory.create(factoryOf(singletonCImpl.provideAGUserApiProvider)));
      this.agLoginViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGLoginViewModel_Factory.create(
          com.norbelia.total.repository.AGUserRepository_Factory.create(factoryOf(singletonCImpl.provideAGUserApiProvider)));
      // This view model gets a repository, while the change-, set- and forgot-password view models
      // take the same API provider without one.
      this.accountAndSafeViewModelProvider = (Provider) com.norbelia.total.viewmodel.AccountAndSafeViewModel_Factory.create(
          com.norbelia.total.repository.AccountAndSafeRepository_Factory.create(factoryOf(singletonCImpl.provideAccountAndSafeApiProvider)));
      this.agGoodsViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGGoodsViewModel_Factory.create(
          com.norbelia.total.repository.AGGoodsRepository_Factory.create(factoryOf(singletonCImpl.provideAGGoodsApiProvider)));
      this.agReceiptViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGReceiptViewModel_Factory.create(
          com.norbelia.total.repository.AGReceiptRepository_Factory.create(factoryOf(singletonCImpl.provideAGReceiptApiProvider)));
      // Mixed inputs: the AccountAndSafeApi provider directly and a bottom repository, in create's
      // positional order.
      this.forgotPasswordViewModelProvider = (Provider) com.norbelia.total.viewmodel.ForgotPasswordViewModel_Factory.create(
          singletonCImpl.provideAccountAndSafeApiProvider,
          com.norbelia.total.repository.AGBottomRepository_Factory.create(factoryOf(singletonCImpl.provideAGBottomApiProvider)));
      // AGViewModel and the debug view model both use AGRepository over AGApi, the same API the
      // work-day repository reads.
      this.agViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGViewModel_Factory.create(
          (Provider) com.norbelia.total.repository.AGRepository_Factory.create(factoryOf(singletonCImpl.provideAGApiProvider)));
      this.agIntegralViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGIntegralViewModel_Factory.create(
          (Provider) com.norbelia.total.repository.AGIntegralRepository_Factory.create(factoryOf(singletonCImpl.provideAGIntegralApiProvider)));
      // VIP view model over a VIP repository; the exchange-VIP view model builds another one for
      // itself.
      this.agVipViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGVipViewModel_Factory.create(
          (Provider) com.norbelia.total.repository.AGVipRepository_Factory.create(factoryOf(singletonCImpl.provideAGVipApiProvider)));
      // A withdraw repository and a bottom repository, each new per request.
      this.agWithdrawViewModelProvider = (Provider) com.norbelia.total.viewmodel.AGWithdrawViewModel_Factory.create(
          (Provider) com.norbelia.total.repository.AGWithdrawRepository_Factory.create(factoryOf(singletonCImpl.provideAGWithdrawApiProvider)),
          (Provider) com.norbelia.total.repository.AGBottomRepository_Factory.create(factoryOf(singletonCImpl.provideAGBottomApiProvider)));
      // Three repositories, integral, VIP and AG, each new per request and each over its own
      // single API proxy.
      this.agExchangeVipModelProvider = (Provider) com.norbelia.total.viewmodel.AGExchangeVipModel_Factory.create(
          (Provider) com.norbelia.total.repository.AGIntegralRepository_Factory.create(factoryOf(singletonCImpl.provideAGIntegralApiProvider)),
          (Provider) com.norbelia.total.repository.AGVipRepository_Factory.create(factoryOf(singletonCImpl.provideAGVipApiProvider)),
          (Provider) com.norbelia.total.repository.AGRepository_Factory.create(factoryOf(singletonCImpl.provideAGApiProvider)));
    }

    /**
     * Builds a new map on each call. Keys are class-name strings; LazyClassKeyMap finds a Class by
     * its name, so a view model is found only if its getName() equals the string exactly, and
     * moving or renaming a class without changing its key leaves it without a provider.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(22)
          .put(ViewModelKeys.WORK_DAY, workDayViewModelProvider)
          .put(ViewModelKeys.AG_CHANGE_PASSWORD, agChangePasswordViewModelProvider)
          .put(ViewModelKeys.AG_EXPRESS, agExpressViewModelProvider)
          .put(ViewModelKeys.AG_FILE, agFileViewModelProvider)
          .put(ViewModelKeys.AG_FEEDBACK, agFeedBackViewModelProvider)
          .put(ViewModelKeys.AG_LOGIN_EMAIL, agLoginEmailViewModelProvider)
          .put(ViewModelKeys.AG_MODIFY_EMAIL, agModifyEmailViewModelProvider)
          .put(ViewModelKeys.AG_MODIFY_PHONE, agModifyPhoneViewModelProvider)
          .put(ViewModelKeys.AG_NET_GIFT, agNetGiftViewModelProvider)
          .put(ViewModelKeys.AG_SET_PASSWORD, agSetPasswordViewModelProvider)
          .put(ViewModelKeys.AG_THIRD_PARTY, agThirdPartyViewModelProvider)
          .put(ViewModelKeys.AG_APP_MARKET, agAppMarketViewModelProvider)
          .put(ViewModelKeys.AG_CONTACT, agContactViewModelProvider)
          .put(ViewModelKeys.AG_DEBUG, agDebugViewModelProvider)
          .put(ViewModelKeys.AG_USER, agUserViewModelProvider)
          .put(ViewModelKeys.AG_LOGIN, agLoginViewModelProvider)
          .put(ViewModelKeys.ACCOUNT_AND_SAFE, accountAndSafeViewModelProvider)
          .put(ViewModelKeys.AG_GOODS, agGoodsViewModelProvider)
          .put(ViewModelKeys.AG_RECEIPT, agReceiptViewModelProvider)
          .put(ViewModelKeys.FORGOT_PASSWORD, forgotPasswordViewModelProvider)
          .put(ViewModelKeys.AG_VIEW_MODEL, agViewModelProvider)
          .put(ViewModelKeys.AG_INTEGRAL, agIntegralViewModelProvider)
          .put(ViewModelKeys.AG_VIP, agVipViewModelProvider)
          .put(ViewModelKeys.AG_WITHDRAW, agWithdrawViewModelProvider)
          .put(ViewModelKeys.AG_EXCHANGE_VIP, agExchangeVipModelProvider)
          .build());
    }

    /**
     * Empty, so no class is looked up through an assisted factory and every view model comes from
     * the provider map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  /** The class names of the view models in the key set (Hilt's @LazyClassKey names). */
  static final class ViewModelKeys {
    /**
     * Each string is used in both getHiltViewModelMap and getViewModelKeys, so adding or renaming
     * a view model means changing the string once here and listing it in both maps.
     */
    static final String WORK_DAY = "com.norbelia.calculator.viewmodel.WorkDayViewModel";

    static final String AG_CHANGE_PASSWORD = "com.norbelia.total.viewmodel.AGChangePasswordViewModel";

    static final String AG_EXPRESS = "com.norbelia.total.viewmodel.AGExpressViewModel";

    static final String AG_FILE = "com.norbelia.total.viewmodel.AGFileViewModel";

    static final String AG_FEEDBACK = "com.norbelia.total.viewmodel.AGFeedBackViewModel";

    static final String AG_LOGIN_EMAIL = "com.norbelia.total.viewmodel.AGLoginEmailViewModel";

    static final String AG_MODIFY_EMAIL = "com.norbelia.total.viewmodel.AGModifyEmailViewModel";

    static final String AG_MODIFY_PHONE = "com.norbelia.total.viewmodel.AGModifyPhoneViewModel";

    static final String AG_NET_GIFT = "com.norbelia.total.viewmodel.AGNetGiftViewModel";

    static final String AG_SET_PASSWORD = "com.norbelia.total.viewmodel.AGSetPasswordViewModel";

    static final String AG_THIRD_PARTY = "com.norbelia.total.viewmodel.AGThirdPartyViewModel";

    static final String AG_APP_MARKET = "com.norbelia.total.viewmodel.AGAppMarketViewModel";

    static final String AG_CONTACT = "com.norbelia.total.viewmodel.AGContactViewModel";

    static final String AG_DEBUG = "com.norbelia.total.viewmodel.AGDebugViewModel";

    static final String AG_USER = "com.norbelia.total.viewmodel.AGUserViewModel";

    static final String AG_LOGIN = "com.norbelia.total.viewmodel.AGLoginViewModel";

    static final String ACCOUNT_AND_SAFE = "com.norbelia.total.viewmodel.AccountAndSafeViewModel";
    static final String AG_GOODS = "com.norbelia.total.viewmodel.AGGoodsViewModel";

    static final String AG_RECEIPT = "com.norbelia.total.viewmodel.AGReceiptViewModel";

    static final String FORGOT_PASSWORD = "com.norbelia.total.viewmodel.ForgotPasswordViewModel";

    static final String AG_VIEW_MODEL = "com.norbelia.total.viewmodel.AGViewModel";

    static final String AG_INTEGRAL = "com.norbelia.total.viewmodel.AGIntegralViewModel";

    static final String AG_VIP = "com.norbelia.total.viewmodel.AGVipViewModel";

    static final String AG_WITHDRAW = "com.norbelia.total.viewmodel.AGWithdrawViewModel";

    static final String AG_EXCHANGE_VIP = "com.norbelia.total.viewmodel.AGExchangeVipModel";

    private ViewModelKeys() {
    }
  }

  /**
   * The per-activity component: holds its activity and both parents and hands out view-model
   * builders bound to the same retained and singleton levels.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity given to the builder, held for the life of this component.
     */
    private final android.app.Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        android.app.Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Gives Hilt's default factory the key set plus a fresh view-model builder; a requested class
     * in the key set is built through that builder's component and its provider map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The key set, a new map per call; every value is true and the strings match the provider
     * map's keys.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(22)
          .put(ViewModelKeys.WORK_DAY, true)
          .put(ViewModelKeys.AG_CHANGE_PASSWORD, true)
          .put(ViewModelKeys.AG_EXPRESS, true)
          .put(ViewModelKeys.AG_FILE, true)
          .put(ViewModelKeys.AG_FEEDBACK, true)
          .put(ViewModelKeys.AG_LOGIN_EMAIL, true)
          .put(ViewModelKeys.AG_MODIFY_EMAIL, true)
          .put(ViewModelKeys.AG_MODIFY_PHONE, true)
          .put(ViewModelKeys.AG_NET_GIFT, true)
          .put(ViewModelKeys.AG_SET_PASSWORD, true)
          .put(ViewModelKeys.AG_THIRD_PARTY, true)
          .put(ViewModelKeys.AG_APP_MARKET, true)
          .put(ViewModelKeys.AG_CONTACT, true)
          .put(ViewModelKeys.AG_DEBUG, true)
          .put(ViewModelKeys.AG_USER, true)
          .put(ViewModelKeys.AG_LOGIN, true)
          .put(ViewModelKeys.ACCOUNT_AND_SAFE, true)
          .put(ViewModelKeys.AG_GOODS, true)
          .put(ViewModelKeys.AG_RECEIPT, true)
          .put(ViewModelKeys.FORGOT_PASSWORD, true)
          .put(ViewModelKeys.AG_VIEW_MODEL, true)
          .put(ViewModelKeys.AG_INTEGRAL, true)
          .put(ViewModelKeys.AG_VIP, true)
          .put(ViewModelKeys.AG_WITHDRAW, true)
          .put(ViewModelKeys.AG_EXCHANGE_VIP, true)
          .build());
    }

    /**
     * A new builder on each call; the caller supplies its SavedStateHandle and lifecycle before
     * build.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    // No activity has @Inject members, so injecting one is empty, as Dagger generates it.
    @Override
    public void inject(android.app.Activity activity) {
    }

    /**
     * Empty as well, for the same reason as inject.
     */
    @Override
    public void injectActivity(android.app.Activity activity) {
    }
  }

  /**
   * Outlives configuration changes of one activity; every activity builder it makes shares its one
   * lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck creates the lifecycle on the first get() under a lock and returns that same
      // object afterwards.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call builds a new activity builder, linked to this retained component and the
      // singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * The singleton component: one Retrofit for the "api" base URL (AGNetModule) and one proxy per
   * API interface (NetModule), all created on first use.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Kept alongside the Application provider built from it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Unscoped: each get() asks the context module for the Application.
     */
    private Provider<android.app.Application> provideApplicationProvider;

    /**
     * One Retrofit, created on first use from the base URL factory; every API provider below reads
     * it.
     */
    private Provider<retrofit2.Retrofit> provideDefaultRetrofitProvider;

    /**
     * Each API provider is single-instance over the shared Retrofit provider, so every repository
     * or view model asking for an API gets the same proxy.
     */
    private Provider<com.norbelia.total.interfacee.net.AGApi> provideAGApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGBottomApi> provideAGBottomApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGContactApi> provideAGContactApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGCurrencyApi> provideAGCurrencyApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGDomainApi> provideAGDomainApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGExpressApi> provideAGExpressApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGFeedBackApi> provideAGFeedBackApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGFileApi> provideAGFileApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGGoodsApi> provideAGGoodsApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGIntegralApi> provideAGIntegralApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGLogApi> provideAGLogApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGReceiptApi> provideAGReceiptApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGUserApi> provideAGUserApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGVipApi> provideAGVipApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGWechatApi> provideAGWechatApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AGWithdrawApi> provideAGWithdrawApiProvider;

    private Provider<com.norbelia.total.interfacee.net.AccountAndSafeApi> provideAccountAndSafeApiProvider;

    private Provider<com.norbelia.total.interfacee.net.MarketApi> provideMarketApiProvider;

    /**
     * The module is stored before initialize, which builds the Application provider from it.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Order matters: the Retrofit provider is assigned before the API factories capture it;
      // moving an API line above it would pass null into that factory.
      this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam);
      this.provideDefaultRetrofitProvider = DoubleCheck.provider((Provider) AGNetModule_ProvideDefaultRetrofitFactory.create(
          AGNetModule_ProvideBaseUrlApiFactory.create()));
      this.provideAGApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGBottomApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGContactApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGContactApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGCurrencyApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGCurrencyApiFactory.create(provideDefaultRetrofitProvider));
      // The domain API proxy goes straight into the file view model, without a repository.
      this.provideAGDomainApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGDomainApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGExpressApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGExpressApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGFeedBackApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGFeedBackApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGFileApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGFileApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGGoodsApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGGoodsApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGIntegralApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGIntegralApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGLogApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGLogApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGReceiptApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGReceiptApiFactory.create(provideDefaultRetrofitProvider));
      // The user API proxy feeds the user repositories and, directly, the modify-email view model.
      this.provideAGUserApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGUserApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGVipApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGVipApiFactory.create(provideDefaultRetrofitProvider));
      // The API proxy behind the third-party view model's repository.
      this.provideAGWechatApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGWechatApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAGWithdrawApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAGWithdrawApiFactory.create(provideDefaultRetrofitProvider));
      this.provideAccountAndSafeApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideAccountAndSafeApiFactory.create(provideDefaultRetrofitProvider));
      // MarketApi's factory gets the Retrofit provider wrapped by factoryOf; the wrapper forwards
      // each call, so this proxy is still built on the same single Retrofit.
      this.provideMarketApiProvider = DoubleCheck.provider((Provider) com.norbelia.total.net.di.NetModule_ProvideMarketApiFactory.create(factoryOf(provideDefaultRetrofitProvider)));
    }

    /**
     * A new builder on each call; every retained component built from it shares this singleton
     * level.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }
  }
}
