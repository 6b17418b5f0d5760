/*
 * One class plays five roles chosen by its kind, and its six untyped fields are read as different
 * types in each role. In kind 0 it is the chat table's data access object over PengDb_Impl,
 * turning each query or write into a ChatQueryTask or write task run through Room. Kind 1 collects
 * fields for a TransportEvent. Kind 2 holds codec configuration. Kind 3 is an HTTP request with
 * copy and text forms. Kind 4 gathers settings for an ImageSession. Each method casts fields to
 * the types of its own role, so it works only on an object built for that role.
 */
package app.peng.data;

import android.content.Context;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.CancellationSignal;
import android.view.Surface;

import androidx.room.CoroutinesRoom;

import app.peng.core.db.PengDb_Impl;

import builders.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import codec.CodecDescriptor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import factories.DefaultFactory;

import helpers.DbHelpers;

import http.CacheDirectives;
import http.HeaderList;
import http.HttpBody;
import http.Url;

import imagerequest.RequestDefaults;

import imaging.ImageDefaults;
import imaging.LoaderOptions;

import loader.ComponentSet;
import loader.ImageSession;
import loader.LoaderSupplier;

import media.TrackFormat;

import shared.ProviderWrapper;

import sql.RoomSqlUtil;
import sql.SqlQuery;

import storage.ChatRepository;

import transport.PayloadData;
import transport.TransportEvent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatRequest implements ChatDao {
    /**
     * Set once by the chosen constructor: 0 chat access object, 1 event builder, 2 codec setup, 3
     * HTTP request, 4 image loader. Only toString branches on it.
     */
    public final int kind;
    /**
     * Read as a HashMap in kind 1, a ChatRepository in kind 0, a ProviderWrapper in kind 2,
     * LoaderOptions in kind 4, and a cached CacheDirectives in kind 3.
     */
    public Object autoMetadata;
    public Object body;
    public Object headers;
    public Object method;
    public Object owner;
    public Object tags;

    /**
     * Every field starts null. Because the fields are public, they must be assigned directly
     * before build or putAutoMetadata are used.
     */
    public ChatRequest() {
        this.kind = 1;
    }

    /**
     * Only url and method are checked for null. headers, body and tags are stored as given,
     * although newBuilder and toString later read headers and tags without null checks.
     */
    public ChatRequest(Url url, String method, HeaderList headers, HttpBody body, Map tags) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.owner = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    /**
     * All four statement providers and the repository share this one database. MessageDeleteTask
     * and the other tasks pick a provider by field.
     */
    public ChatRequest(PengDb_Impl pengDb_Impl) {
        this.kind = 0;
        this.owner = pengDb_Impl;
        this.method = new ChatStatements(pengDb_Impl, 0);
        this.headers = new ChatStatements(pengDb_Impl, 1);
        this.body = new ChatStatements(pengDb_Impl, 2);
        this.tags = new ChatStatements(pengDb_Impl, 3);
        this.autoMetadata = new ChatRepository(new EntityInsertAdapter(pengDb_Impl, 0), 11, new EntityUpdateAdapter(pengDb_Impl, 0));
    }

    public ChatRequest(CodecDescriptor owner, MediaFormat body, TrackFormat trackFormat, Surface surface, MediaCrypto mediaCrypto, ProviderWrapper providerWrapper) {
        this.kind = 2;
        this.owner = owner;
        this.method = body;
        this.headers = trackFormat;
        this.body = surface;
        this.tags = mediaCrypto;
        this.autoMetadata = providerWrapper;
    }

    /**
     * Keeps the application context instead of the one passed in. headers, body and tags stay null
     * so createSession falls back to its defaults.
     */
    public ChatRequest(Context context) {
        this.kind = 4;
        this.owner = context.getApplicationContext();
        this.method = ImageDefaults.DEFAULT;
        this.headers = null;
        this.body = null;
        this.tags = null;
        this.autoMetadata = new LoaderOptions();
    }

    /**
     * A key that is already present has its value replaced.
     */
    public void putAutoMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.autoMetadata;
        if (hashMap != null) {
            hashMap.put(key, value);
            return;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    public TransportEvent build() {
        // Gathers the name of each missing required field. With owner and body both null, for
        // example, the error reads "Missing required properties: transportName eventMillis".
        // method is passed through unchecked and may be null.
        String missing = "";
        if (((String) this.owner) == null) {
            missing = " transportName";
        }
        if (((PayloadData) this.headers) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.body) == null) {
            missing = missing.concat(" eventMillis");
        }
        if (((Long) this.tags) == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (((HashMap) this.autoMetadata) == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            return new TransportEvent((String) this.owner, (Integer) this.method, (PayloadData) this.headers, (Long) this.body, (Long) this.tags, (HashMap) this.autoMetadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public ImageSession createSession() {
        // The first lazy is always built fresh from this object. The next two reuse stored lazies
        // when present.
        Lazy firstLazy = LazyKt.lazy(new LoaderSupplier(this, 0));
        Lazy secondLazy = (Lazy) this.headers;
        if (secondLazy == null) {
            secondLazy = LazyKt.lazy(new LoaderSupplier(this, 1));
        }
        Lazy thirdLazy = (Lazy) this.body;
        if (thirdLazy == null) {
            thirdLazy = LazyKt.lazy(new DefaultFactory(16));
        }
        // Without stored components, the session gets five empty lists.
        ComponentSet components = (ComponentSet) this.tags;
        if (components == null) {
            List empty = CollectionsKt.emptyList();
            components = new ComponentSet(empty, empty, empty, empty, empty);
        }
        return new ImageSession((Context) this.owner, (RequestDefaults) this.method, firstLazy, secondLazy, thirdLazy, components, (LoaderOptions) this.autoMetadata);
    }

    public CacheDirectives getCacheControl() {
        // Parses the headers on the first call only and stores the result in autoMetadata, so
        // later calls return the same object.
        CacheDirectives cacheControlInternal = (CacheDirectives) this.autoMetadata;
        if (cacheControlInternal == null) {
            CacheDirectives companion = CacheDirectives.Companion;
            cacheControlInternal = DbHelpers.parseCacheDirectives((HeaderList) this.headers);
            this.autoMetadata = cacheControlInternal;
        }
        return cacheControlInternal;
    }

    public Object getChatById(long chatId, Continuation<? super ChatEntity> continuation) {
        // Runs once rather than as a Flow, through RoomSqlUtil with a new cancellation signal.
        // Task mode 2 distinguishes this one-shot lookup from the two observed queries below.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM chats WHERE id = ?");
        query.bindLong(1, chatId);
        return RoomSqlUtil.execute((PengDb_Impl) this.owner, new CancellationSignal(), new ChatQueryTask(this, query, 2), continuation);
    }

    // The chat DAO's other queries (kind 0 only). Each write runs its task on the database's IO
    // dispatcher.
    @Override
    public Flow<List<ChatEntity>> observeChats() {
        // Newest last message comes first, and chats with equal lastMsgAt are ordered by
        // descending id so the order stays stable.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM chats ORDER BY lastMsgAt DESC, id DESC");
        // The Flow is tied to the "chats" table, so Room re-runs the query and emits again after
        // each change to it.
        return (Flow) CoroutinesRoom.createFlow((PengDb_Impl) this.owner, false, new String[]{"chats"}, new ChatQueryTask(this, query, 0));
    }

    @Override
    public Flow<ChatEntity> observeChat(long id) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM chats WHERE id = ?");
        query.bindLong(1, id);
        return (Flow) CoroutinesRoom.createFlow((PengDb_Impl) this.owner, false, new String[]{"chats"}, new ChatQueryTask(this, query, 1));
    }

    @Override
    public Object upsert(ChatEntity chat, Continuation continuation) {
        // The true argument runs the write inside a transaction.
        return CoroutinesRoom.execute((PengDb_Impl) this.owner, true, null, new ChatWriteTask(this, 0, chat), continuation);
    }

    @Override
    public Object deleteNotIn(List<Long> ids, Continuation<? super kotlin.Unit> continuation) {
        // The ids are copied into a new list, so later changes to the caller's list do not reach
        // the task.
        return CoroutinesRoom.execute((PengDb_Impl) this.owner, true, null, new ChatWriteTask(this, 1, new ArrayList<>(ids)), (Continuation) continuation);
    }

    @Override
    public Object updateLastMessageAndUnread(String text, long senderId, long sentAt, long unreadDelta, long chatId, Continuation continuation) {
        return CoroutinesRoom.execute((PengDb_Impl) this.owner, true, null, new ChatUnreadUpdate(this, text, senderId, sentAt, unreadDelta, chatId), continuation);
    }

    @Override
    public Object updateLastMessage(String text, long senderId, long sentAt, long chatId, Continuation continuation) {
        return CoroutinesRoom.execute((PengDb_Impl) this.owner, true, null, new ChatLastMessageUpdate(this, text, senderId, sentAt, chatId), continuation);
    }

    @Override
    public Object markRead(long chatId, long upToId, Continuation continuation) {
        // Mode 0 of ReadStateUpdate serves markRead; setPeerRead below uses mode 1 with the same
        // arguments.
        return CoroutinesRoom.execute((PengDb_Impl) this.owner, true, null, new ReadStateUpdate(this, upToId, chatId, 0), continuation);
    }

    @Override
    public Object setPeerRead(long chatId, long upToId, Continuation continuation) {
        return CoroutinesRoom.execute((PengDb_Impl) this.owner, true, null, new ReadStateUpdate(this, upToId, chatId, 1), continuation);
    }

    /**
     * Copies this kind-3 request into a mutable builder. Headers go through toBuilder, and a
     * non-empty tag map is copied, so edits to the builder leave this request as it was.
     */
    public RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(0);
        builder.tags = new LinkedHashMap();
        builder.url = (Url) this.owner;
        builder.method = (String) this.method;
        builder.body = (HttpBody) this.body;
        Map map = (Map) this.tags;
        // An empty tag map is replaced by a new LinkedHashMap and is not copied.
        builder.tags = map.isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(map);
        builder.headers = ((HeaderList) this.headers).toBuilder();
        return builder;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only HTTP requests (kind 3) get a readable form; every other kind falls back to Object's
        // default.
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder("Request{method=");
                sb.append((String) this.method);
                sb.append(", url=");
                sb.append((Url) this.owner);
                HeaderList headerList = (HeaderList) this.headers;
                // Headers are printed only when present, for example "Request{method=GET, url=...,
                // headers=[Accept:text/html, X:1]}".
                if (headerList.size() != 0) {
                    sb.append(", headers=[");
                    Iterator iterator = headerList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index goes negative only if the count wraps past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) next;
                        String name = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        // A separator goes before every header except the first.
                        if (index > 0) {
                            sb.append(", ");
                        }
                        sb.append(name);
                        sb.append(':');
                        sb.append(value);
                        index = nextIndex;
                    }
                    sb.append(']');
                }
                Map map = (Map) this.tags;
                // Tags are printed only when the map is non-empty.
                if (!map.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(map);
                }
                sb.append('}');
                String string = sb.toString();
                Intrinsics.checkNotNull(string, "StringBuilder().apply(builderAction).toString()");
                return string;
            default:
                return super.toString();
        }
    }
}
