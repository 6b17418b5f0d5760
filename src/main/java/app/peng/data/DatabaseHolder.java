package app.peng.data;

import android.content.Context;

import app.chat2.ChatRepository;
import app.chat2.SyncRepository;

import app.peng.common.ProviderWrapper;

import app.peng.core.db.PengDb_Impl;

import app.peng.di.ContextHolder;
import app.peng.di.Provider;

import app.peng.ids.IdGenerator;

import app.peng.inject.ProviderLazy;

import app.peng.local.AccountStore;
import app.peng.local.CacheStore;

import app.peng.network.NetworkMonitor;

import app.peng.store.SettingsStore;

import app.peng.util.ClockTimer;

import java.util.concurrent.Executor;

/**
 * Holds the chat statements of the database, and when filled with providers instead,
 * builds the chat repository from them.
 */
public final class DatabaseHolder implements Provider {
  /**
   * The fields are Object because the holder is filled in one of two ways. The PengDb_Impl
   * constructor stores the database and its statements. The no-arg constructor leaves every field
   * null for get(), which casts them to provider types.
   */
  public Object database;

  public Object microscope;

  public Object serviceRecord;

  public Object ref;

  public Object idCounter;

  public Object context;

  public Object storageHelper;

  public DatabaseHolder(PengDb_Impl database) {
    this.database = database;
    this.microscope = new EntityInsertAdapter(database, 1);
    this.serviceRecord = new ChatStatements(database, 4);
    this.ref = new ChatStatements(database, 5);
    this.idCounter = new ChatStatements(database, 6);
    this.context = new ChatStatements(database, 7);
    this.storageHelper = new ChatStatements(database, 8);
  }

  @Override
  public Object get() {
    // get() needs database to hold a ContextHolder and the other fields to hold providers. A field
    // still null from the no-arg constructor throws NullPointerException here or below.
    Context appContext = (Context) ((ContextHolder) this.database).value;
    SettingsStore settingsStore = (SettingsStore) ((ProviderLazy) microscope).get();
    AccountStore userDao = (AccountStore) ((ProviderLazy) serviceRecord).get();
    SyncRepository chatDao = (SyncRepository) ((ProviderWrapper) ref).get();
    Executor ioExecutor = (Executor) ((ProviderLazy) idCounter).get();
    NetworkMonitor connectivity = (NetworkMonitor) ((ProviderLazy) context).get();
    // The clock and id generator are new on every call, and each get() returns a new
    // ChatRepository.
    ClockTimer clock = new ClockTimer();
    IdGenerator idGenerator = new IdGenerator();
    CacheStore cacheRepository = (CacheStore) ((ProviderLazy) storageHelper).get();
    return new ChatRepository(appContext,settingsStore,userDao,chatDao,ioExecutor,connectivity,clock,idGenerator,cacheRepository);
  }

  public DatabaseHolder() {
  }
}
