package com.norbelia.total.activity.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import injectors.OrderDetailActivityInjector;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hiltlifecycle.ViewModelFactories;

import hiltcomponent.ComponentDefaults;
import hiltcomponent.GeneratedComponentOwner;

/**
 * Base for OrderDetailActivity that owns one ActivityComponentManager and injects the activity once
 * a context becomes available.
 */
public abstract class Hilt_OrderDetailActivity extends AGBaseActivity implements GeneratedComponentOwner {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrderDetailActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection runs from the context-available callback, not the constructor, so it happens once
    // the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The volatile field makes a manager built on one thread visible to
    // others, and the inner check stops a second one being created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so a repeated callback cannot inject twice. It stays
      // set even if inject throws.
      injected = true;
      ((OrderDetailActivityInjector) generatedComponent()).inject((OrderDetailActivity) ComponentDefaults.unwrap(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is wrapped rather than replaced, so it still serves as the fallback.
    return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
