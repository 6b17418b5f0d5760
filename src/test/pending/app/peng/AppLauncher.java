package app.peng;

import android.os.Looper;

import compose.UiDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: PengApp from the manifest, MainActivity launched and
 * resumed, and prints what the screen shows. Given -Dpeng.server (a server's WebSocket address),
 * -Dpeng.number and -Dpeng.name (a number of the moment and "Аня" when not given), it fills in the sign-up as a user would and prints the screen that
 * follows. Not a test: `mvn test` leaves it out; the README runs it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiDriver driver = new UiDriver(activity, () -> shadowOf(Looper.getMainLooper()).idle());
        System.out.println(driver.screen());
        String server = System.getProperty("peng.server");
        if (server == null) {
            return;
        }
        driver.type("Адрес сервера", server);
        driver.type("Номер", System.getProperty("peng.number", String.valueOf(System.currentTimeMillis() % 1000000)));
        driver.type("Имя", System.getProperty("peng.name", "Аня"));
        driver.click("Войти");
        for (int i = 0; i < 100 && (driver.find("Меню") == null || driver.find("подключение…") != null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(driver.screen());
    }
}
