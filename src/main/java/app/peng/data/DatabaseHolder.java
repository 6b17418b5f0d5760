/*
 * Serves as one of two things depending on the constructor used. Built from a PengDb_Impl, it
 * creates the message insert adapter and five shared update and delete statements once. Each
 * MessageDao method then hands a task to CoroutinesRoom. Writes go through write and single
 * lookups through read. observeMessages returns a Flow that Room re-queries whenever the messages
 * table changes. Built empty, its fields must first be given providers, and get then pulls each
 * dependency from them to assemble a new ChatRepository.
 */
package app.peng.data;

import android.content.Context;

import androidx.room.CoroutinesRoom;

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

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import sql.SqlQuery;

/**
 * The message DAO: holds the message statements of the database, and when filled with providers
 * instead, builds the chat repository from them.
 */
public final class DatabaseHolder implements Provider, MessageDao {
  /**
   * Typed Object because it holds the PengDb_Impl in the DAO form, and in the provider form a
   * ContextHolder whose value is the app Context.
   */
  public Object database;

  /**
   * In the DAO form this and the five statement fields below hold Room objects; in the provider
   * form each holds the provider that get casts it to.
   */
  public Object messageInsertAdapter;

  public Object markSentStatement;

  public Object updateTextStatement;

  public Object reactionsStatement;

  public Object deleteByServerIdStatement;

  public Object deleteByLocalIdStatement;

  /**
   * The statements are made once and reused by every call; the tasks acquire one before binding
   * and release it afterwards.
   */
  public DatabaseHolder(PengDb_Impl database) {
    this.database = database;
    this.messageInsertAdapter = new EntityInsertAdapter(database, 1);
    this.markSentStatement = new ChatStatements(database, 4);
    this.updateTextStatement = new ChatStatements(database, 5);
    this.reactionsStatement = new ChatStatements(database, 6);
    this.deleteByServerIdStatement = new ChatStatements(database, 7);
    this.deleteByLocalIdStatement = new ChatStatements(database, 8);
  }

  @Override
  public Object get() {
    // get needs the provider form: with a PengDb_Impl in these fields the casts throw
    // ClassCastException, and after the no-arg constructor the fields are null until assigned.
    Context appContext = (Context) ((ContextHolder) this.database).value;
    SettingsStore settingsStore = (SettingsStore) ((ProviderLazy) messageInsertAdapter).get();
    AccountStore accountStore = (AccountStore) ((ProviderLazy) markSentStatement).get();
    SyncRepository syncRepository = (SyncRepository) ((ProviderWrapper) updateTextStatement).get();
    Executor ioExecutor = (Executor) ((ProviderLazy) reactionsStatement).get();
    NetworkMonitor connectivity = (NetworkMonitor) ((ProviderLazy) deleteByServerIdStatement).get();
    // The clock and id generator are new on each call while the rest come from providers, so each
    // get returns a distinct ChatRepository.
    ClockTimer clock = new ClockTimer();
    IdGenerator idGenerator = new IdGenerator();
    CacheStore cacheRepository = (CacheStore) ((ProviderLazy) deleteByLocalIdStatement).get();
    return new ChatRepository(appContext,settingsStore,accountStore,syncRepository,ioExecutor,connectivity,clock,idGenerator,cacheRepository);
  }

  /**
   * Leaves every field null; providers must be assigned before get is called.
   */
  public DatabaseHolder() {
  }

  // The message DAO (the PengDb_Impl form only).
  private Object write(Object task, Continuation continuation) {
    // The true flag makes Room run the task inside a transaction; no cancellation signal is
    // passed.
    return CoroutinesRoom.execute((PengDb_Impl) database, true, null, (java.util.concurrent.Callable) task, continuation);
  }

  /**
   * arg sets the parameter count: null gives a query with no parameters (getPending), otherwise
   * one parameter at index 1, bound as a long for a Long and cast to String for anything else.
   * kind tells MessageQueryTask how to map the cursor.
   */
  private Object read(String sql, Object arg, int kind, Continuation continuation) {
    SqlQuery query = SqlQuery.acquire(arg == null ? 0 : 1, sql);
    if (arg instanceof Long) {
      query.bindLong(1, (Long) arg);
    } else if (arg != null) {
      query.bindString(1, (String) arg);
    }
    // The false flag runs reads without a transaction.
    return CoroutinesRoom.execute((PengDb_Impl) database, false, null, new MessageQueryTask(this, query, kind), continuation);
  }

  @Override
  public Object insert(MessageEntity message, Continuation<? super Long> continuation) {
    return write(new ChatWriteTask(this, 2, message), continuation);
  }

  @Override
  public Object markSent(long serverId, long sentAt, String clientId, Continuation continuation) {
    // Picks the RowUpdateTask constructor with signature (long, long, String), which selects kind
    // 0.
    return write(new RowUpdateTask(this, serverId, sentAt, clientId), continuation);
  }

  @Override
  public Object updateText(String text, long editedAt, long serverId, Continuation continuation) {
    // Picks the (String, long, long) constructor, which selects kind 1 and the text update
    // statement.
    return write(new RowUpdateTask(this, text, editedAt, serverId), continuation);
  }

  @Override
  public Object setReactions(String reactionsJson, long serverId, Continuation continuation) {
    return write(new ReactionsUpdateTask(this, reactionsJson, serverId), continuation);
  }

  @Override
  public Object deleteByServerId(long serverId, Continuation continuation) {
    // The last MessageDeleteTask argument picks the statement: 0 here, 1 in deleteByLocalId.
    return write(new MessageDeleteTask(this, serverId, 0), continuation);
  }

  @Override
  public Object deleteByLocalId(long localId, Continuation continuation) {
    return write(new MessageDeleteTask(this, localId, 1), continuation);
  }

  @Override
  public Flow<List<MessageEntity>> observeMessages(long chatId) {
    // Sent messages in server order, then the unsent ones in the order they were written.
    SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM messages WHERE chatId = ? ORDER BY status = 0, sortKey, localId");
    query.bindLong(1, chatId);
    return (Flow) CoroutinesRoom.createFlow((PengDb_Impl) database, false, new String[]{"messages"}, new MessageQueryTask(this, query, 0));
  }

  @Override
  public Object getByServerId(long serverId, Continuation<? super MessageEntity> continuation) {
    return read("SELECT * FROM messages WHERE serverId = ?", serverId, 1, continuation);
  }

  @Override
  public Object getByClientId(String clientId, Continuation<? super MessageEntity> continuation) {
    return read("SELECT * FROM messages WHERE clientId = ? LIMIT 1", clientId, 2, continuation);
  }

  @Override
  public Object getPending(Continuation<? super List<MessageEntity>> continuation) {
    return read("SELECT * FROM messages WHERE status = 0 ORDER BY localId", null, 3, continuation);
  }

  @Override
  public Object getLatest(long chatId, Continuation<? super MessageEntity> continuation) {
    // status = 0 DESC puts pending rows first. With a pending message of localId 9 and sent ones
    // up to sortKey 500, the pending one is returned. With no pending rows, the highest sortKey
    // wins and localId breaks ties.
    return read("SELECT * FROM messages WHERE chatId = ? ORDER BY status = 0 DESC, sortKey DESC, localId DESC LIMIT 1", chatId, 4, continuation);
  }

  @Override
  public Object getMaxServerId(long chatId, Continuation<? super Long> continuation) {
    // MAX and MIN are aggregates, so an empty chat still gives one row holding NULL.
    return read("SELECT MAX(serverId) FROM messages WHERE chatId = ?", chatId, 5, continuation);
  }

  @Override
  public Object getMinServerId(long chatId, Continuation<? super Long> continuation) {
    return read("SELECT MIN(serverId) FROM messages WHERE chatId = ?", chatId, 6, continuation);
  }

  @Override
  public Object getUnreadCount(long chatId, Continuation<? super Integer> continuation) {
    // Reads the count stored on the chats row rather than counting messages.
    return read("SELECT unread FROM chats WHERE id = ?", chatId, 7, continuation);
  }
}
