/*
 * Supplies the concrete database. It opens the file peng.db through an open-helper callback that
 * wraps a schema delegate, and registers the tables users, chats and messages for change tracking.
 * Each of the three DAOs is created lazily, once per database object. c deletes every row from the
 * three tables, then in its finally block runs a full WAL checkpoint and, when no transaction is
 * open, a VACUUM.
 */
package app.peng.core.db;

import android.content.Context;

import app.peng.data.ChatRequest;
import app.peng.data.DatabaseHolder;
import app.peng.data.UserDao;

import dbconfig.DbConfiguration;

import helpers.OpenHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.TableTracker;

import schema.SchemaDelegate;

import sqlite.SqlOpenHelper;

import sqliteimpl.SqlDatabase;
import sqliteimpl.SqlOpenHelperImpl;

public final class PengDb_Impl extends PengDb {
    /**
     * Volatile so a DAO published inside the lock is seen fully built by threads that read it on
     * the unlocked fast path.
     */
    public volatile ChatRequest chatDao;
    public volatile DatabaseHolder messageDao;
    public volatile UserDao userDao;

    @Override
    public final void c() {
        a();
        SqlDatabase database = g().writableDatabase();
        try {
            b();
            database.execSql("DELETE FROM `users`");
            database.execSql("DELETE FROM `chats`");
            database.execSql("DELETE FROM `messages`");
            m();
        } finally {
            j();
            // The cursor is closed at once; the query is run only for the checkpoint's effect of
            // folding the write-ahead log into the main file.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped if one is still open
            // here.
            if (!database.inTransaction()) {
                database.execSql("VACUUM");
            }
        }
    }

    @Override
    public final TableTracker d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new TableTracker(this, hashMap, hashMap2, "users", "chats", "messages");
    }

    @Override
    public final SqlOpenHelper e(DbConfiguration configuration) {
        OpenHelperCallback callback = new OpenHelperCallback(configuration, new SchemaDelegate(this));
        Context context = configuration.context;
        return new SqlOpenHelperImpl(context, "peng.db", callback);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Each DAO class maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(ChatRequest.class, Collections.emptyList());
        hashMap.put(DatabaseHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final UserDao userDao() {
        // Fast path with no lock once the DAO exists.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first check and acquiring the lock.
            if (this.userDao == null) {
                this.userDao = new UserDao(this);
            }
        }
        return this.userDao;
    }

    @Override
    public final ChatRequest chatDao() {
        if (this.chatDao != null) {
            return this.chatDao;
        }
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatRequest(this);
            }
        }
        return this.chatDao;
    }

    @Override
    public final DatabaseHolder messageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new DatabaseHolder(this);
            }
        }
        return this.messageDao;
    }
}
