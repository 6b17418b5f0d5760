/*
 * Composes single content classes straight into a ComposeView on the application context and
 * compares the screen dump. Each class takes an int that picks what it draws. Inputs that change
 * are SnapshotMutableStateImpl values, so setValue followed by idling the main looper recomposes
 * before the next read.
 */
package app.attach.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import compose.UiDriver;
import D0.ComposeView;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class ContentLambdasTest {

    private static UiDriver show(Function2 content) {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent(new Z.a_2(1, content, true));
        return new UiDriver(view, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void theMessageFieldShowsItsPlaceholderOnlyWhileEmpty() {
        SnapshotMutableStateImpl text = new SnapshotMutableStateImpl("", R.P_2.f);
        // A one-slot array lets the Java lambda count its own calls.
        int[] innerDrawn = {0};
        v5.e_2 inner = (composer, changed) -> {
            innerDrawn[0]++;
            return kotlin.Unit.INSTANCE;
        };
        // Variant 0 draws the inner lambda and, while text is empty, the "Сообщение…" placeholder.
        UiDriver driver = show((composer, changed) -> new ButtonLabelContent(text, 0).g(inner, composer, 0));
        assertNotNull(driver.find("Сообщение…"));
        text.setValue("Привет");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(driver.find("Сообщение…"));
        // Two draws of inner: the first composition and the one after the text changed.
        assertEquals(2, innerDrawn[0]);
    }

    @Test
    public void theSignInButtonShowsProgressWhileSigningIn() {
        SnapshotMutableStateImpl busy = new SnapshotMutableStateImpl(false, R.P_2.f);
        // Variant 1 reads busy: false shows "Войти", and true shows Progress in its place.
        UiDriver driver = show((composer, changed) -> new ButtonLabelContent(busy, 1).g(y.h0_2.scope(), composer, 0));
        assertEquals("Text \"Войти\"\n", driver.screen());
        busy.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Progress\n", driver.screen());
    }

    @Test
    public void dialogTextsAndQualityOptionsShowTheirText() {
        UiDriver driver = show((composer, changed) -> {
            new TextContent(1, "Не удалось").invoke(composer, 0);
            // TextContent 1 shows its string as given, and TextContent 3 with VideoQuality.HIGH
            // shows "Высокое". The last invoke's result is what the lambda returns.
            return new TextContent(3, callstate.VideoQuality.HIGH).invoke(composer, 0);
        });
        assertEquals("Text \"Не удалось\"\nText \"Высокое\"\n", driver.screen());
    }

    private static app.peng.data.MessageEntity message(String kind) {
        // Only kind varies between the test messages; every other field is fixed.
        return new app.peng.data.MessageEntity(0, 5L, 1, 2, "c", kind, "x", null, null, null, null, 0, 0, 0, 0);
    }

    @Test
    public void buttonLabelsNameWhatTheButtonDoes() {
        UiDriver driver = show((composer, changed) -> {
            new ButtonLabelComposable(0, message("text")).invoke(y.h0_2.scope(), composer, 0);
            new ButtonLabelComposable(0, message("photo")).invoke(y.h0_2.scope(), composer, 0);
            new ButtonLabelComposable(1, "нет связи").invoke(y.h0_2.scope(), composer, 0);
            // As the expected dump traces it, variant 0 gives "Изменить" for a text message and
            // "Изменить подпись" for a photo, each after an Edit icon. Variant 1 gives "Повторить"
            // for a non-null string and "Обновить" for null.
            return new ButtonLabelComposable(1, null).invoke(y.h0_2.scope(), composer, 0);
        });
        assertEquals("Icon = Edit\nText \"Изменить\"\nIcon = Edit\nText \"Изменить подпись\"\n"
                + "Text \"Повторить\"\nText \"Обновить\"\n", driver.screen());
    }
}
