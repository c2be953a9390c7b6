/*
 * Builds MenuItemRepositoryImpl instances for dependency injection from four providers: the
 * MenuItemDao, the MenuHierarchyDao, the Android Context and an Executor. The constructor and the
 * static create() only keep the providers in final fields. Each is resolved and handed to the
 * repository constructor inside get(), so nothing is obtained before a repository is requested.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MenuItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.MenuHierarchyDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MenuItemRepositoryImpl_Factory implements Factory<MenuItemRepositoryImpl> {
  private final Provider<MenuItemDao> daoProvider;

  /**
   * Supplies the hierarchy DAO, which the repository takes as its second constructor argument,
   * after the item DAO.
   */
  private final Provider<MenuHierarchyDao> daoHierarchyProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public MenuItemRepositoryImpl_Factory(
      Provider<MenuItemDao> daoProvider,
      Provider<MenuHierarchyDao> daoHierarchyProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.daoHierarchyProvider = daoHierarchyProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MenuItemRepositoryImpl get() {
    // A fresh repository is built on every call, with the providers asked in the order item DAO,
    // hierarchy DAO, Context, Executor.
    return new MenuItemRepositoryImpl(daoProvider.get(), daoHierarchyProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<MenuItemRepositoryImpl> create(
      Provider<MenuItemDao> daoProvider,
      Provider<MenuHierarchyDao> daoHierarchyProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new MenuItemRepositoryImpl_Factory(daoProvider, daoHierarchyProvider, contextProvider, executorProvider);
  }
}
