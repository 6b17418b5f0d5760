/*
 * Runs FreeSpaceNotifier to completion with 5,242,879 bytes and checks that it returns Unit and
 * writes the freed-space message into the state. That count is one byte under 5 × 1,048,576, so
 * rounding down to whole megabytes gives 4.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class FreeSpaceNotifierTest {
    @Test
    public void runsOnCoroutinesAndReportsWholeMegabytes() {
        R.W_2 status = R.d_2.mutableStateOf("", R.P_2.f);
        Object result = H5.D_2.x(EmptyCoroutineContext.INSTANCE, new FreeSpaceNotifier(5_242_879L, status, null));
        assertEquals(kotlin.Unit.INSTANCE, result);
        assertEquals("Освобождено 4 МБ. Фото при необходимости скачаются с сервера заново.", status.getValue());
    }
}
