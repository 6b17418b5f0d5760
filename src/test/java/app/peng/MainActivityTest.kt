/*
 * Drives the whole app through MainActivity with UiDriver, against a PengServer started for each
 * test, with a second user, Боря, who registers over HTTP and talks through his own socket. Each
 * test signs up through the UI and then checks one flow: incoming messages and unread counts,
 * renaming and logging out, chat-id and share intents, avatar changes, the about dialog, app
 * sharing, cache clearing, new chats and groups, or the update banner. Every wait polls through
 * eventuallyOnMain, which idles the main looper between tries. After each test the app logs out,
 * the peer sockets and the server close, and the DataStore delegate is reset.
 */
package app.peng

import android.content.Intent
import android.os.Looper
import app.chat2.LogOutJob
import app.peng.photo.DataStoreProvider
import app.peng.socket.Connection
import compose.UiDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import realtime.WebSocketFactory
import server.PengServer

/** The app from MainActivity on the Compose stand-in, against the stand-in server, with a second user beside it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own server.
     */
    private val server = PengServer().start()
    private val app = RuntimeEnvironment.getApplication() as PengApp
    private val http = OkHttpClient()
    private val peers = ArrayList<Connection>()

    @After
    fun stop() {
        // Logout runs with its failure ignored, so the closes below still happen when a test never
        // signed in.
        runBlocking { runCatching { LogOutJob(app.repository).run() } }
        peers.forEach { it.close() }
        server.close()
        // Cleared so that the next test does not reuse this test's DataStore instance.
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
    }

    /**
     * The current screen is passed as the timeout detail, so a failed wait shows what was on
     * screen.
     */
    private fun <T : Any> eventually(driver: UiDriver, probe: () -> T?): T = eventuallyOnMain({ driver.screen() }, probe)

    private fun start(intent: Intent? = null): Pair<MainActivity, UiDriver> {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return activity to UiDriver(activity) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Always signs up as number 100 named Аня, and returns only once the list's menu button shows.
     */
    private fun signUp(driver: UiDriver) {
        driver.type("Адрес сервера", server.wsUrl)
        driver.type("Номер", "100")
        driver.type("Имя", "Аня")
        driver.click("Войти")
        eventually(driver) { driver.find("Меню") }
    }

    /** A second user, signed up and connected over its own socket; gives its private chat with the app's user. */
    private fun peer(): Long = runBlocking(Dispatchers.IO) {
        val request = Request.Builder().url(server.wsUrl.replace("ws://", "http://").replace("/ws", "/api/v1/register"))
            .post("""{"name":"Боря","number":"200"}""".toRequestBody("application/json".toMediaType())).build()
        // The session token from the register response authenticates the socket opened below.
        val token = http.newCall(request).execute().use { Json.parseToJsonElement(it.body!!.string()) }.jsonObject["session_token"]!!.jsonPrimitive.content
        val peer = WebSocketFactory(http).create(server.wsUrl).also { peers += it }
        peer.request("auth.token", buildJsonObject { put("session_token", token) })
        // single() fails unless the peer sees exactly one chat.
        peer.request("chats.list", buildJsonObject {}).jsonArray.single().jsonObject["id"]!!.jsonPrimitive.long
    }

    private fun send(chatId: Long, text: String) = runBlocking {
        // Sends as the only peer, with the text doubling as the client id.
        peers.single().request("messages.send", buildJsonObject { put("chat_id", chatId); put("client_id", text); put("kind", "text"); put("text", text) })
    }

    @Test
    fun signUpShowsTheEmptyListThenAPeersMessageWithItsUnreadCount() {
        val (_, driver) = start()
        assertTrue(driver.screen(), driver.find("Войти") != null)
        signUp(driver)
        eventually(driver) { driver.find("Пока тихо.\nНапишите кому-нибудь из своих!") }
        send(peer(), "как дела?")
        eventually(driver) { driver.find("как дела?") }
        // A "1" anywhere on the screen stands for the unread badge of the one new message.
        eventually(driver) { driver.find("1") }
        assertTrue(driver.screen(), driver.screen().contains("Боря"))
    }

    @Test
    fun theMenuRenamesAndLogsOut() {
        val (_, driver) = start()
        signUp(driver)
        driver.click("Меню")
        driver.pick("Изменить имя")
        driver.type("Имя", "Анна")
        driver.click("Сохранить")
        // Waiting for "Анна" with "Сохранить" gone shows that the rename dialog closed, not merely
        // that the typed text is visible inside it.
        eventually(driver) { driver.find("Анна")?.takeIf { driver.find("Сохранить") == null } }
        assertEquals("Анна", app.repository.currentUserName)
        driver.click("Меню")
        driver.pick("Выйти")
        eventually(driver) { driver.find("Войти") }
    }

    @Test
    fun anIntentWithAChatIdOpensThatChat() {
        val (activity, driver) = start()
        signUp(driver)
        val chatId = peer()
        send(chatId, "как дела?")
        eventually(driver) { driver.find("как дела?") }
        // The chat_id extra arrives as a new intent while the list is shown; the wait ends once
        // the message is visible without the menu.
        activity.onNewIntent(Intent().putExtra("chat_id", chatId))
        eventually(driver) { driver.find("как дела?")?.takeIf { driver.find("Меню") == null } }
    }

    @Test
    fun aSharedTextGoesToTheChosenChat() {
        val (activity, driver) = start()
        signUp(driver)
        val chatId = peer()
        eventually(driver) { driver.find("Боря") }
        // a share backed out of with the system back is dropped: the next chat opened gets nothing
        activity.onNewIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "забудь"))
        eventually(driver) { driver.find("Отправить в чат") }
        driver.back()
        eventually(driver) { driver.find("Меню")?.let { driver.find("Боря") } }
        driver.click("Боря")
        eventually(driver) { driver.find("Сообщение…") }
        assertTrue(driver.screen(), "забудь" !in driver.screen())
        driver.back()
        eventually(driver) { driver.find("Меню") }
        activity.onNewIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "смотри, что нашла"))
        eventually(driver) { driver.find("Отправить в чат")?.let { driver.find("Боря") } }
        driver.click("Боря")
        // The shared text must show in the chat after the chooser has gone.
        eventually(driver) { driver.screen().takeIf { "смотри, что нашла" in it && driver.find("Отправить в чат") == null } }
    }

    @Test
    fun theMenuChangesTheAvatarFromAPickedImage() {
        val (activity, driver) = start()
        signUp(driver)
        driver.click("Меню")
        driver.pick("Сменить фото")
        driver.click("Из галереи")
        val file = java.io.File(app.cacheDir, "me.png")
        // A non-square 80×60 image, so the 512-pixel square checked below has to come from
        // cropping.
        file.outputStream().use { android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val started = shadowOf(activity).nextStartedActivityForResult
        // The gallery pick is answered by handing the started intent back with RESULT_OK and the
        // file's URI as data.
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        eventually(driver) { driver.find("Готово") }
        driver.click("Готово")
        // Polls the Room row of the current user until its avatar URL is non-empty, then fetches
        // that URL over HTTP.
        val url = eventually(driver) { runBlocking { app.repository.db.userDao().findUserById(app.repository.currentUserId) }?.avatarUrl?.takeIf { it.isNotEmpty() } }
        val bytes = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        val avatar = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // the visible square of the crop preview, scaled to 512 px
        org.junit.Assert.assertEquals(512 to 512, avatar.width to avatar.height)
    }

    @Test
    fun theMenuChangesTheAvatarFromACameraShot() {
        val (activity, driver) = start()
        signUp(driver)
        driver.click("Меню")
        driver.pick("Сменить фото")
        driver.click("С камеры")
        val started = shadowOf(activity).nextStartedActivityForResult
        // The shot is written as a JPEG to the URI the app placed in EXTRA_OUTPUT. The result then
        // comes back with an empty intent, because the image travels through that URI.
        val shot = started.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(shot)!!.use { android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, Intent())
        eventually(driver) { driver.find("Готово") }
        driver.click("Готово")
        eventually(driver) { runBlocking { app.repository.db.userDao().findUserById(app.repository.currentUserId) }?.avatarUrl?.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun theMenuShowsAboutSharesTheAppLinkAndClearsTheImageCache() {
        val (activity, driver) = start()
        signUp(driver)
        driver.click("Меню")
        driver.pick("О приложении")
        // No release is published to the server in this test, so the about dialog is expected to
        // report the latest version.
        eventually(driver) { driver.find("У вас последняя версия ✓") }
        eventually(driver) { driver.find("Сервер: stand-in 1") }
        driver.click("OK")
        driver.click("Меню")
        driver.pick("Поделиться приложением")
        driver.click("Поделиться")
        // Started activities are drained in order until the chooser is found; its EXTRA_INTENT
        // holds the actual share.
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the server's HTTP base followed by the APK path.
        assertEquals(server.httpUrl + "/app/peng.apk", shared.getStringExtra(Intent.EXTRA_TEXT))
        driver.click("Меню")
        driver.pick("Очистить кэш изображений")
        // Freed space is shown in whole megabytes, so anything under 1 MB shows as 0.
        eventually(driver) { driver.find("Освобождено 0 МБ. Фото при необходимости скачаются с сервера заново.") }
    }

    @Test
    fun theNewChatScreenOpensAContactsChatAndCreatesAGroup() {
        val (_, driver) = start()
        signUp(driver)
        // peer() is called only so that Боря exists as a contact; its chat id is not needed here.
        peer()
        eventually(driver) { driver.find("Боря") }
        driver.click("Новый чат")
        eventually(driver) { driver.find("Боря") }
        driver.click("Боря")
        // Tapping a contact leads to its chat, recognised here by the video-call button.
        eventually(driver) { driver.find("Видеозвонок") }
        driver.back()
        driver.click("Новый чат")
        driver.click("Новая группа")
        eventually(driver) { driver.find("Боря") }
        driver.click("Боря")
        driver.type("Название группы", "Семья")
        driver.click("Создать группу")
        // Waits for the group title with the contact list gone, then asks the server through the
        // peer's socket whether a chat titled Семья exists.
        eventually(driver) { driver.find("Семья")?.takeIf { driver.find("Контакты") == null } }
        val chats = runBlocking { peers.single().request("chats.list", buildJsonObject {}) }.jsonArray
        assertTrue(chats.toString(), chats.any { it.jsonObject["title"]!!.jsonPrimitive.content == "Семья" })
    }

    @Test
    fun aNewerReleaseOnTheServerShowsTheUpdateBannerThatInstallsIt() {
        // 300,000 bytes in a repeating pattern, so a shortened or reordered download fails the
        // byte comparison below.
        val apk = ByteArray(300_000) { it.toByte() }
        server.publishApk(32, "0.14.0", apk)
        val (activity, driver) = start()
        signUp(driver)
        eventually(driver) { driver.find("Доступна версия 0.14.0") }
        driver.click("Обновить")
        // Started activities are drained until an ACTION_VIEW, which must carry the APK MIME type
        // and a file path whose bytes match what was published.
        val install = eventually(driver) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
        org.junit.Assert.assertArrayEquals(apk, java.io.File(install.data!!.path!!).readBytes())
    }

    @Test
    fun sharedPhotosOpenThePhotoSheetInTheChosenChat() {
        val (activity, driver) = start()
        signUp(driver)
        peer()
        eventually(driver) { driver.find("Боря") }
        val file = java.io.File(app.cacheDir, "p.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // The same file listed twice makes two shared photos, so the photo sheet shows 1/2.
        val photos = arrayListOf(android.net.Uri.fromFile(file), android.net.Uri.fromFile(file))
        activity.onNewIntent(Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, photos))
        eventually(driver) { driver.find("Отправить в чат")?.let { driver.find("Боря") } }
        driver.click("Боря")
        // The wait also requires the video-call button, so "1/2" counts only inside the chat
        // screen.
        eventually(driver) { driver.find("1/2")?.takeIf { driver.find("Видеозвонок") != null } }
    }
}
